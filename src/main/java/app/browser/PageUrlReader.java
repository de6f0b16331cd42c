/*
 * Runs on the UI thread while another thread waits on the latch. WebView may only be read on the
 * UI thread, so the URL is copied into a shared holder first and then the latch is released.
 */
package app.browser;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Runnable posted to the UI thread (one class for several uses, by kind). Kind 3
 * (BrowserWebClient.shouldInterceptRequest): reads the WebView's current URL into the holder, as
 * text ("null" for none), then releases the waiting request thread.
 */
public final class PageUrlReader implements Runnable {
    public final ObjectRef holder;
    public final WebView webView;
    public final CountDownLatch latch;
    public final int kind;

    public PageUrlReader(ObjectRef holder, WebView webView, CountDownLatch latch, int kind) {
        this.holder = holder;
        this.webView = webView;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // String.valueOf turns a missing URL into the text "null", so the holder never stays
            // null.
            holder.element = String.valueOf(webView.getUrl());
        } finally {
            // Counting down in finally frees the waiting thread even if getUrl throws, so that
            // thread never blocks for good.
            latch.countDown();
        }
    }
}
