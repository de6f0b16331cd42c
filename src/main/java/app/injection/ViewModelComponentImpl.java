/*
 * Fragment-level component that keeps the singleton and activity components and passes view-model
 * factory requests on to the activity component.
 */
package app.injection;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  // Hilt's view-model factories read this from a fragment's component: the activity's factory.
  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to ActivityComponentImpl, which runs createViewModelComponentBuilder, so each call
    // returns a newly built factory.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
