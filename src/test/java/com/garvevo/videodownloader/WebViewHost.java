package com.garvevo.videodownloader;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays a WebView's part for the app's clients under Robolectric, where no page loads: when a
 * WebView shows another page (loaded, gone back or forward, reloaded) it enters the page in the
 * history and calls the client's and chrome client's callbacks as a WebView would for that page; a
 * tapped link goes through the client's shouldOverrideUrlLoading first. A page's title is its URL,
 * as a WebView reports it for a page that gives none.
 */
final class WebViewHost {
    private static final Map<WebView, String> played = new WeakHashMap<>();

    private WebViewHost() {}

    /** Plays the page callbacks for the WebView under root when its page changed since the last call. */
    static void playChanges(View root) {
        WebView view = find(root);
        if (view == null || view.getUrl() == null) {
            return;
        }
        ShadowWebView shadow = Shadows.shadowOf(view);
        WebHistoryItem current = view.copyBackForwardList().getCurrentItem();
        if (current == null || !view.getUrl().equals(current.getUrl())) {
            shadow.pushEntryToHistory(view.getUrl());
        }
        String state = view.getUrl() + "|" + view.copyBackForwardList().getCurrentIndex() + "|" + shadow.getReloadInvocations();
        if (!state.equals(played.put(view, state))) {
            String url = view.getUrl();
            WebViewClient client = shadow.getWebViewClient();
            client.onPageStarted(view, url, null);
            client.doUpdateVisitedHistory(view, url, false);
            if (shadow.getWebChromeClient() != null) {
                shadow.getWebChromeClient().onProgressChanged(view, 100);
                shadow.getWebChromeClient().onReceivedTitle(view, view.getTitle());
            }
            client.onPageFinished(view, url);
        }
    }

    /** A link to url tapped on the page of the WebView under root: true when the client kept it from loading. */
    static boolean tapLink(View root, String url) {
        WebView view = find(root);
        if (Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        view.loadUrl(url);
        playChanges(view);
        return false;
    }

    static WebView find(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = find(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
