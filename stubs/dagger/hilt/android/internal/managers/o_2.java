package dagger.hilt.android.internal.managers;

import android.view.View;

/**
 * Hilt's ViewComponentManager(view, false) under its minified name (the library class is final,
 * so this holds one): b = generatedComponent().
 */
public final class o_2 {
    private final ViewComponentManager manager;

    public o_2(View view) {
        this.manager = new ViewComponentManager(view, false);
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
