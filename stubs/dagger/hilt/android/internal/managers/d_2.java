package dagger.hilt.android.internal.managers;

/**
 * ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under its minified
 * name: the singleton component builds the retained component an activity's Hilt manager asks for.
 */
public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
