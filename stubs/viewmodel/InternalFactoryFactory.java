package viewmodel;

import android.app.Application;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hilt's DefaultViewModelFactories.InternalFactoryFactory under its minified name, in the shape
 * the app's generated code builds it: (application, names of the @HiltViewModel classes, builder
 * of the view-model component). toHilt() hands Hilt the same factory in the shape Hilt 2.51 takes
 * (a class-keyed map); the library's constructor is not public.
 */
public final class InternalFactoryFactory {
    public final Application application;
    public final Set keySet;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public InternalFactoryFactory(Application application, Set keySet,
            ViewModelComponentBuilder viewModelComponentBuilder) {
        this.application = application;
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public DefaultViewModelFactories.InternalFactoryFactory toHilt() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Object name : keySet) {
            try {
                // Hilt is handed class keys ready; this stub loads and initializes each name
                // through Class.forName, and a name that fails to load ends in
                // IllegalStateException.
                keys.put(Class.forName((String) name), Boolean.TRUE);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponentBuilder);
    }
}
