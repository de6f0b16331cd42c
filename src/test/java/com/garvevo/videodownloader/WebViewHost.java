/*
 * Acts out a WebView's page life cycle for the app's client classes under Robolectric. playChanges
 * builds a state key from the URL, history index and reload count. When that key differs from the
 * last one stored for the WebView, it plays the page callbacks in a WebView's order. tapLink,
 * script and download act as the page would by calling the client, the JavaScript bridge and the
 * download listener. request sends subresource requests to shouldInterceptRequest. find locates
 * the WebView in a view tree, so callers may pass an activity's root view.
 */
package com.garvevo.videodownloader;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays a WebView's part for the app's clients under Robolectric, where no page loads: when a
 * WebView shows another page (loaded, gone back or forward, reloaded) it enters the page in the
 * history and calls the client's and chrome client's callbacks as a WebView would for that page
 * (the document itself is requested through shouldInterceptRequest after onPageStarted); a
 * tapped link goes through the client's shouldOverrideUrlLoading first. A page's title is its URL,
 * as a WebView reports it for a page that gives none; the last script evaluated on a page gets
 * null, as a script without a result does.
 */
final class WebViewHost {
    /**
     * Holds the last played state per WebView. Weak keys let WebViews that are no longer used drop
     * out.
     */
    private static final Map<WebView, String> played = new WeakHashMap<>();

    /**
     * Only static helpers, so there are no instances.
     */
    private WebViewHost() {}

    /** Plays the page callbacks for the WebView under root when its page changed since the last call. */
    static void playChanges(View root) throws InterruptedException {
        WebView view = find(root);
        // With no WebView, or no URL loaded yet, there is nothing to play.
        if (view == null || view.getUrl() == null) {
            return;
        }
        ShadowWebView shadow = Shadows.shadowOf(view);
        WebHistoryItem current = view.copyBackForwardList().getCurrentItem();
        // An entry is pushed only when the current history item is not already this URL, so
        // repeated calls do not add duplicate entries.
        if (current == null || !view.getUrl().equals(current.getUrl())) {
            shadow.pushEntryToHistory(view.getUrl());
        }
        // A reload raises the count, so "u|0|0" becomes "u|0|1" and the page is played again. The
        // same URL reached at another history index also counts as a change.
        String state = view.getUrl() + "|" + view.copyBackForwardList().getCurrentIndex() + "|" + shadow.getReloadInvocations();
        // put returns the previous state, which is null on the first call, so a WebView's first
        // page is always played.
        if (!state.equals(played.put(view, state))) {
            String url = view.getUrl();
            WebViewClient client = shadow.getWebViewClient();
            // The order is onPageStarted, then the document request, doUpdateVisitedHistory,
            // progress 100 and title, and finally onPageFinished. Clients that rely on earlier
            // callbacks having run depend on this order.
            client.onPageStarted(view, url, null);
            request(view, url);
            client.doUpdateVisitedHistory(view, url, false);
            if (shadow.getWebChromeClient() != null) {
                shadow.getWebChromeClient().onProgressChanged(view, 100);
                shadow.getWebChromeClient().onReceivedTitle(view, view.getTitle());
            }
            client.onPageFinished(view, url);
            // The host runs no JavaScript: the script evaluated last on the page gets its answer as
            // one without a result does.
            if (shadow.getLastEvaluatedJavascriptCallback() != null) {
                shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
            }
        }
    }

    /** A link to url tapped on the page of the WebView under root: true when the client kept it from loading. */
    static boolean tapLink(View root, String url) throws InterruptedException {
        WebView view = find(root);
        // When the client takes the URL, nothing loads and no callbacks are played.
        if (Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        // Otherwise the link loads and its page callbacks are played at once, before the method
        // returns.
        view.loadUrl(url);
        playChanges(view);
        return false;
    }

    /**
     * The page's script hands mediaUrl to the app's JavaScript interface (ANDROID_SCRIPT.startDownload)
     * with the page's URL, title and user agent, on a thread of its own as the WebView's bridge does.
     */
    static void script(View root, String mediaUrl) throws InterruptedException {
        WebView view = find(root);
        com.garvevo.videodownloader.ui.MyBrowser.ui.MyJavascriptInterface bridge =
                (com.garvevo.videodownloader.ui.MyBrowser.ui.MyJavascriptInterface) Shadows.shadowOf(view).getJavascriptInterface("ANDROID_SCRIPT");
        String page = view.getUrl();
        String title = view.getTitle();
        String agent = view.getSettings().getUserAgentString();
        // The call runs on its own thread and is joined, so it has finished when script returns.
        // The page URL is passed in two argument slots, and two slots get empty strings.
        Thread bridgeThread = new Thread(() -> bridge.startDownload(page, mediaUrl, title, "", agent, page, ""));
        bridgeThread.start();
        bridgeThread.join();
    }

    /** The page offers url as a file: the WebView hands it to the app's download listener, with the type its name gives. */
    static void download(View root, String url) {
        WebView view = find(root);
        // The MIME type is guessed from the URL's name and may be null for an unknown ending. The
        // length -1 marks the size as unknown.
        Shadows.shadowOf(view).getDownloadListener().onDownloadStart(url, view.getSettings().getUserAgentString(), null,
                java.net.URLConnection.guessContentTypeFromName(url), -1);
    }

    /**
     * A depth-first search that returns the first WebView in child order. A view that is neither a
     * WebView nor a ViewGroup gives null.
     */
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

    /**
     * The page of the WebView under root requests these subresources, each through the client's
     * shouldInterceptRequest on a thread of its own, as a WebView does; the main looper runs
     * meanwhile, since the client reads the page URL there.
     */
    static void request(View root, String... urls) throws InterruptedException {
        WebView view = find(root);
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        // A single loader thread makes the requests one after another in the given order. Their
        // responses are ignored, and every request reports a GET that is not for the main frame
        // and has no headers.
        Thread loader = new Thread(() -> {
            for (String url : urls) {
                client.shouldInterceptRequest(view, new WebResourceRequest() {
                    public Uri getUrl() { return Uri.parse(url); }
                    public boolean isForMainFrame() { return false; }
                    public boolean isRedirect() { return false; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
                });
            }
        });
        loader.start();
        // The main looper is idled every 10 ms while the loader runs, so work the client posts to
        // the main thread still runs and a loader waiting on it can finish.
        while (loader.isAlive()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
