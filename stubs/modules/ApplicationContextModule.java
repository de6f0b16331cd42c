package modules;

import android.content.Context;

/**
 * Hilt's ApplicationContextModule under the name the app's singleton component holds. The library
 * keeps the context in a private field; here the module's provided context is kept in the public
 * field applicationContext that the app's provider code reads.
 */
public final class ApplicationContextModule {
    public final dagger.hilt.android.internal.modules.ApplicationContextModule module;

    public final Context applicationContext;

    public ApplicationContextModule(Context context) {
        this.module = new dagger.hilt.android.internal.modules.ApplicationContextModule(context);
        this.applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
