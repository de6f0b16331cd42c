package factories;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories under the name the app's Hilt bases call: the view-model
 * factory of a Hilt activity or fragment, built from its component, with the framework's default
 * factory as delegate.
 */
public final class ResourceResolver {
    private ResourceResolver() {}

    /** DefaultViewModelFactories.getActivityFactory. */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    /** DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
