/*
 * Shows a saved site in a full-screen WebView built in code, without a layout file.
 */
package com.garvevo.videodownloader.ui.history;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.data.Site;

/**
 * Shows a history entry (the Site in extra "id", from HistoryFragment) in a WebView that reads the
 * WebView cache first, so a page seen before opens without a connection.
 */
public final class ViewOfflineSiteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("id");
        // A missing extra, or one of another type, ends the activity at once instead of showing an
        // empty screen.
        if (!(extra instanceof Site)) {
            finish();
            return;
        }
        Site site = (Site) extra;
        setTitle(site.title);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setContentView(webView);
        webView.loadUrl(site.url);
    }
}
