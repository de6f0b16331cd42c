/*
 * Activity-level component for the main, settings, download-dialog and browser activities, which
 * reach it through the injector interfaces it implements. It keeps the app-wide
 * SingletonComponentImpl and the ActivityRetainedComponentImpl that created it, and passes them on
 * to the fragment and view component builders. It also builds the view-model factory that
 * fragments' components reach through getHiltInternalFactoryFactory.
 */
package app.injection;

import android.app.Application;

import app.browser.BrowserActivityInjector;
import app.dialog.DownloadDialogInjector;
import com.garvevo.videodownloader.settings.SettingsComponent;

import com.google.common.collect.ImmutableSet;

import components.ActivityComponent;

import support.SearchEngineDialogHolder;

import viewmodel.InternalFactoryFactory;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

public final class ActivityComponentImpl implements MainActivityInjector, SettingsComponent, DownloadDialogInjector,
    BrowserActivityInjector, ActivityComponent, FragmentComponentBuilderEntryPoint,
    ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Same object as this; it is passed to the fragment component builder so the child can reach
   * this activity component.
   */
  public final ActivityComponentImpl self = this;

  /**
   * GeneratedComponentActivity reads its provider fields directly through this reference.
   */
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Builds a new factory on each call, with nothing cached. It uses the Application from the
   * context module (checkNotNullFromProvides throws NullPointerException if that is null), an
   * empty ImmutableSet and a SearchEngineDialogHolder bound to both parent components with id 23.
   */
  public final InternalFactoryFactory createViewModelComponentBuilder() {
    Application arg0 = Contexts.getApplication(this.singletonComponent.applicationContextModule.applicationContext);
    Preconditions.checkNotNullFromProvides(arg0);
    ImmutableSet arg1 = ImmutableSet.of();
    SearchEngineDialogHolder arg2 = new SearchEngineDialogHolder(this.singletonComponent, this.activityRetainedComponent, 23);
    return new InternalFactoryFactory(arg0, arg1, arg2);
  }

  // Hilt's view-model factories (DefaultViewModelFactories) read this from the activity's
  // component, and fragments' components hand on this one.
  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call goes through createViewModelComponentBuilder, so every caller gets a freshly built
    // factory converted by toHilt.
    return createViewModelComponentBuilder().toHilt();
  }

  // Hilt's fragment manager asks the activity's component for the builder of a fragment's
  // component.
  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
  }

  // Hilt's view manager asks the activity's component for the builder of a view's component.
  @Override
  public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
    // A view's component gets only the singleton component, not the activity or retained one.
    return new ViewComponentBuilderImpl(singletonComponent);
  }
}
