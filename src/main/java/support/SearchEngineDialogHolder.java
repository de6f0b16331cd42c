/*
 * A fluent builder: savedStateHandle and viewModelLifecycle store their arguments and return this,
 * and build returns a fresh ViewModelComponent. build reads none of the stored fields, so the
 * component behaves the same whatever was set, and whether anything was set at all.
 */
package support;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.injection.ActivityRetainedComponentImpl;
import app.injection.SingletonComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * A minified name R8 gave to several merged classes of the app's generated Hilt code, told apart
 * by kind. Kind 23 (ActivityComponentImpl): the builder of the view-model component that Hilt's
 * view-model factory asks for, bound to the singleton and retained components. The app has no
 * @HiltViewModel class, so the component it builds offers no view model: Hilt's factory hands
 * every request to the default factory and never builds one.
 */
public final class SearchEngineDialogHolder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final int kind;
    /**
     * Null until savedStateHandle is called; build does not check it.
     */
    public SavedStateHandle savedStateHandle;
    /**
     * Likewise null until viewModelLifecycle is called.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public SearchEngineDialogHolder(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.kind = kind;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // A new object on every call; it holds no state, so components from separate builds behave
        // the same.
        return new ViewModelComponent();
    }

    /** The view-model component: its maps of Hilt view models are empty. */
    public static final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Collections.emptyMap is immutable and shared, so no entry can be added and every
            // class lookup finds nothing.
            return Collections.emptyMap();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Also empty, so no assisted view model can be found through this component either.
            return Collections.emptyMap();
        }
    }
}
