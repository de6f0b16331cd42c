package app.datastore;

import android.content.Context;

import app.media.MediaHelper;

import functions.UnaryFunction;

import kotlin.Unit;

/**
 * The home screen's openSite for MaterialSearchView: the URL the search bar settles on (a typed
 * address, a suggestion or a search URL of the chosen engine) opens in the in-app browser.
 */
public final class OpenSite implements UnaryFunction {
    public final Context context;

    public OpenSite(Context context) {
        this.context = context;
    }

    @Override
    public Object b(Object url) {
        MediaHelper.openBrowser(context, String.valueOf(url));
        return Unit.INSTANCE;
    }
}
