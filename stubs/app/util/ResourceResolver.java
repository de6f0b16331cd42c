package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Library statics under the names the browser code calls: fragmentViewModelFactory = Hilt's
 * DefaultViewModelFactories.getFragmentFactory; plus = CoroutineContext.plus.
 */
public final class ResourceResolver {
    private ResourceResolver() {}

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
