/*
 * Callback interface for history changes in the WebView.
 */
package app.callback;

/** Told by BrowserWebClient each time the WebView commits a new history entry. */
public interface NavigationCallback {
    /**
     * Takes no arguments: implementers read any state they need themselves.
     */
    void notifyUpdate();
}
