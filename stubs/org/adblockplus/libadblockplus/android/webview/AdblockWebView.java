package org.adblockplus.libadblockplus.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

/**
 * Stand-in for Adblock Plus's AdblockWebView (libadblockplus-android is not served): a plain
 * WebView that keeps the engine provider it is given; no request is filtered.
 */
public class AdblockWebView extends WebView {
    private AdblockEngineProvider provider;

    public AdblockWebView(Context context) {
        super(context);
    }

    public AdblockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdblockWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProvider(AdblockEngineProvider provider) {
        this.provider = provider;
    }

    public AdblockEngineProvider getProvider() {
        return provider;
    }
}
