/*
 * Receives the result of the unload-hook script and discards it.
 */
package app.browser;

import android.webkit.ValueCallback;

/**
 * Result of the script that hooks the page's beforeunload event to the JavaScript bridge. The
 * script returns nothing, so there is nothing to read.
 */
public final class UnloadHookCallback implements ValueCallback<String> {
    /**
     * An empty body, because nothing comes back that needs handling.
     */
    @Override
    public void onReceiveValue(String value) {
    }
}
