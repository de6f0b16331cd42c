/*
 * Acts as a do-nothing URL handler. For every kind, invoke ignores the url, kind and target and
 * returns Unit, so opening a site before a real handler is set has no effect.
 */
package datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch lambda on a URL. Kind 3 is MaterialSearchView's openSite until its screen sets one
 * (HomeFragment sets app.datastore.OpenSite): it does nothing.
 */
public final class OpenSiteCallback implements Function1 {
    public final int kind;
    public final Object target;

    public OpenSiteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object url) {
        switch (kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
