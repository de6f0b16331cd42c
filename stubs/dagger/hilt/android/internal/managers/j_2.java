package dagger.hilt.android.internal.managers;

/**
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint under its minified name: the
 * activity component builds the component a Hilt fragment's manager asks for.
 */
public interface j_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
