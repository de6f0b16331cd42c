package dagger.hilt.android.internal.managers;

/**
 * ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under its minified name:
 * the retained component hands Hilt the lifecycle it clears when the activity is finished.
 */
public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
