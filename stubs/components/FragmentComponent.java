package components;

/**
 * Hilt's FragmentComponent under the name the app's fragment component implements, together with
 * the entry point Hilt's DefaultViewModelFactories reads from every fragment component (the
 * app's generated FragmentC interface carries both).
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
