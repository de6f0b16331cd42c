/*
 * Back-press handler of the browser page. It steps back through the WebView's history until the
 * history is empty. Then it disables itself and sends the press on again, so the next handler
 * receives it.
 */
package app.browser;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the browser page: goes back in the WebView's history while it has one. With no
 * page to go back to, this callback steps aside and the back press goes on to the activity (which
 * pops the browser fragment and then closes).
 */
public final class BrowserBackPressedCallback extends OnBackPressedCallback {
    public final BrowserFragment fragment;

    public BrowserBackPressedCallback(BrowserFragment fragment) {
        // The callback starts enabled, so it gets the first back press.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        WebView webView = fragment.binding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // It must be disabled before the press is sent on again. Otherwise the dispatcher would
        // call this method again, in a loop. It stays disabled afterwards.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
