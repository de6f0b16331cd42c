/*
 * Turns the URL the search bar settles on into a call that opens the in-app browser, using the
 * Context captured at construction.
 */
package app.datastore;

import android.content.Context;

import app.media.MediaHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's openSite for MaterialSearchView: the URL the search bar settles on (a typed
 * address, a suggestion or a search URL of the chosen engine) opens in the in-app browser.
 */
public final class OpenSite implements Function1 {
    public final Context context;

    public OpenSite(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object url) {
        // String.valueOf accepts any object, so a value that is not a String is passed on as its
        // toString text.
        MediaHelper.openBrowser(context, String.valueOf(url));
        return Unit.INSTANCE;
    }
}
