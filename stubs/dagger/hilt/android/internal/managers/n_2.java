package dagger.hilt.android.internal.managers;

/**
 * ViewComponentManager.ViewComponentBuilderEntryPoint under its minified name: the activity
 * component builds the component a Hilt view's manager asks for.
 */
public interface n_2 extends ViewComponentManager.ViewComponentBuilderEntryPoint {
}
