/*
 * Bridge object whose @JavascriptInterface methods can be called by page scripts in a WebView. Two
 * getters return the text "null", and two methods only log what the page sends. pageUnloaded
 * forwards to the navigation callback. startDownload turns the page's media details into a
 * VideoResponse, serializes it to JSON with Gson and opens a DownloadDialogFragment through the
 * browser fragment's child fragment manager.
 */
package com.garvevo.videodownloader.ui.MyBrowser.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;
import com.google.gson.Gson;

import app.browser.BrowserFragment;

import app.download.dialog.DownloadDialogFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationCallback;

@Keep
public final class MyJavascriptInterface {
    private final BrowserFragment fragment;
    private final NavigationCallback pageChanged;
    private final String TAG;

    public MyJavascriptInterface(BrowserFragment browserFragment, NavigationCallback navigationCallback) {
        Intrinsics.checkNotNullParameter(browserFragment, "fragment");
        Intrinsics.checkNotNullParameter(navigationCallback, "pageChanged");
        this.fragment = browserFragment;
        this.pageChanged = navigationCallback;
        this.TAG = "JavascriptInterface";
    }

    @JavascriptInterface
    public final String getWebUrl() {
        // Returns the four-character text "null", not a null reference.
        return "null";
    }

    @JavascriptInterface
    public final String getHost() {
        return "null";
    }

    @JavascriptInterface
    public final void getAllVideoSrcs(String[] videoSrcs) {
        Intrinsics.checkNotNullParameter(videoSrcs, "videoSrcs");
        for (String src : videoSrcs) {
            Log.i(this.TAG, "getAllVideoSrcs: " + src);
        }
    }

    @JavascriptInterface
    public final void processHTML(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        Log.i(this.TAG, "processHtml: ".concat(html));
    }

    @JavascriptInterface
    public final void pageUnloaded() {
        // Lets whoever holds the callback react when the page reports that it is leaving.
        this.pageChanged.onPageChanged();
    }

    @JavascriptInterface
    public final void startDownload(String fromUrl, String mediaUrl, String title, String thumbnail, String userAgent, String referer, String cookie) {
        Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(referer, "referer");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        // fromUrl serves as both sourceUrl and fromUrl, and the single mediaUrl becomes a one-item
        // list. quality is the text "null", duration and size are -1, the header map is null and
        // the parse type is fixed to "mp4".
        VideoResponse response = new VideoResponse(
                title, -1L, thumbnail, fromUrl, "null", fromUrl,
                referer, userAgent, cookie,
                null, -1L, CollectionsKt.listOf(mediaUrl), "mp4"
        );
        String json = new Gson().toJson(response);
        Fragment dialog = new DownloadDialogFragment();
        Bundle bundle = new Bundle();
        // The item reaches the dialog only as a JSON string under "keyData" in its arguments.
        bundle.putString("keyData", json);
        dialog.setArguments(bundle);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Container id 0 adds the dialog under tag "TAG" without placing it in any view; the
        // back-stack entry lets the back action remove it.
        transaction.add(0, dialog, "TAG");
        transaction.addToBackStack(null);
        transaction.commit();
        // The cookie value is a session secret and is kept out of the log.
        Log.d(this.TAG, "startDownload() called with: fromUrl = " + fromUrl + ", mediaUrl = " + mediaUrl + ", title = " + title + ", thumbnail = " + thumbnail + ", userAgent = " + userAgent + ", referer = " + referer + ", cookie = <hidden>");
    }
}
