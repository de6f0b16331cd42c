/*
 * Component that survives activity recreation. It keeps the singleton component, creates activity
 * component builders tied to itself, and owns the lifecycle object Hilt clears. The constructor
 * runs initialize before returning, so managerProvider is set before anyone can ask for the
 * lifecycle.
 */
package app.injection;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityRetainedComponentImpl self = this;

  public final SingletonComponentImpl singletonComponent;

  /**
   * A DoubleCheck around ManagerProvider. The first get creates a RetainedLifecycleImpl, and every
   * later get returns that same object.
   */
  public Provider managerProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();

  }

  private void initialize() {
    this.managerProvider = DoubleCheck.provider(new ManagerProvider());
  }

  // Hilt's activity manager asks the retained component for the builder of an activity's component.
  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonComponent, self);
  }

  // The lifecycle Hilt clears when the activity is finished for good: one per retained component.
  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because ManagerProvider only ever returns a RetainedLifecycleImpl.
    return (dagger.hilt.android.ActivityRetainedLifecycle) managerProvider.get();
  }
}
