/*
 * Defers building a component until get is called and picks what to build by n. Only case 10
 * exists: value must then be a Context, and every get call builds a new SingletonComponentImpl, so
 * keeping a single instance is left to whoever calls get.
 */
package supplier;

import android.content.Context;

import app.injection.SingletonComponentImpl;
import app.media.MediaHelper;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import modules.ApplicationContextModule;

/**
 * Switch lambda: get() does case n with the captured value.
 * 10: the application's component supplier (GeneratedComponentApplication): builds the singleton
 *     component over the application context and the app module.
 */
public final class ComponentSupplierAdapter implements ComponentSupplier {
    public final int n;
    public final Object value;

    public ComponentSupplierAdapter(int n, Object value) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (n) {
            case 10:
                return new SingletonComponentImpl(new ApplicationContextModule((Context) value), new MediaHelper());
            default:
                // Any other n throws instead of returning null, so a wrongly built adapter fails
                // on its first get.
                throw new IllegalStateException("ComponentSupplierAdapter: no case " + n);
        }
    }
}
