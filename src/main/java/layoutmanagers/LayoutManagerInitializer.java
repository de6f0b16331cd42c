/*
 * Builds a new layout manager on each invoke from the stored context, so each lazy holder owns its
 * own instance; kind alone picks the class.
 */
package layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of MaterialSearchView's layout managers, told apart by kind: 2 builds the grid
 * of the search engine picker (one row of four engines), any other kind the vertical list of the
 * suggestions.
 */
public final class LayoutManagerInitializer implements Function0<Object> {
    public final Context context;
    public final int kind;

    public LayoutManagerInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new GridLayoutManager(context, 4);
            default:
                // Every kind other than 2 lands here and gets LinearLayoutManager's default
                // vertical orientation.
                return new LinearLayoutManager(context);
        }
    }
}
