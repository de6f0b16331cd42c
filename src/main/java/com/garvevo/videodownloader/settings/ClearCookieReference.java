/*
 * Bound zero-argument function that clears the WebView cookie store for the fragment it was built
 * with, then shows the cleaned snackbar.
 */
package com.garvevo.videodownloader.settings;

import android.webkit.CookieManager;

import com.garvevo.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class ClearCookieReference extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        final SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.receiver;
        settingsFragment.getClass();
        // Removal runs asynchronously with no callback; flush writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        settingsFragment.showSnackbar(R.string.pref_clear_cookie_cleaned);
        return Unit.INSTANCE;
    }

    public ClearCookieReference(Object obj) {
        super(0, obj, SettingsActivity.SettingsFragment.class, "clearCookie", "clearCookie()V", 0);
    }
}
