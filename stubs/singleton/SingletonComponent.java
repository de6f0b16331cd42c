package singleton;

/**
 * Hilt's SingletonComponent under the name the app's singleton component implements. As in Hilt's
 * generated component, it is also the entry point of Hilt's own FragmentGetContextFix flag (read
 * by Hilt fragments on attach): the @DisableFragmentGetContextFix set has nothing bound, so empty.
 */
public interface SingletonComponent extends dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
