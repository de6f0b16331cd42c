package datastore;

import functions.UnaryFunction;

import kotlin.Unit;

/**
 * A switch lambda on a URL. Kind 3 is MaterialSearchView's openSite until its screen sets one
 * (HomeFragment sets app.datastore.OpenSite): it does nothing.
 */
public final class OpenSiteCallback implements UnaryFunction {
    public final int kind;
    public final Object target;

    public OpenSiteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object url) {
        switch (kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
