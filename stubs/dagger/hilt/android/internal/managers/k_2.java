package dagger.hilt.android.internal.managers;

/**
 * ServiceComponentManager.ServiceComponentBuilderEntryPoint under its minified name: the singleton
 * component builds the component a service's Hilt manager asks for.
 */
public interface k_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
