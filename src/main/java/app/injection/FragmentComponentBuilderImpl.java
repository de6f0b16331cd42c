/*
 * Hilt sets the fragment and then calls build. build ignores the fragment and creates a new
 * component from the three parent components this builder was constructed with. Those parents are
 * passed by reference, so every fragment's component reads singleton, retained and activity
 * bindings from the same objects as its activity does.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component Hilt's fragment manager asks the activity component for: a
 * ViewModelComponentImpl, which serves the fragment injectors. The fragment is kept but no
 * binding of the app reads it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
