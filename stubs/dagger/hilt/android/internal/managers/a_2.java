package dagger.hilt.android.internal.managers;

/**
 * ActivityComponentManager.ActivityComponentBuilderEntryPoint under its minified name: the
 * retained component builds the component an activity's Hilt manager asks for.
 */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
