/*
 * Two-step builder: Hilt passes the activity in through activity(), then calls build. build makes
 * a new ActivityComponentImpl from the singleton and retained components alone. Every build gives
 * a fresh component that shares those two parents, so bindings scoped to them are reused, not
 * rebuilt.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component Hilt's activity manager asks the retained component for. The activity is
 * kept but no binding of the app reads it.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
