/*
 * A WebViewClient that keeps the browser toolbar in step with the WebView, records each visited
 * URL in history, and passes every subresource request to a ResourceStore for video-format lookup.
 * The page callbacks update the URL text, the video button URL, the back/forward buttons and the
 * progress bar. The progress bar is shown on start and hidden on finish. shouldInterceptRequest
 * runs off the UI thread, so it waits on a latch while the page URL is read on the UI thread. It
 * then resets the store's scope whenever that URL changes. URLs with certain app schemes are not
 * loaded, and every SSL error cancels the load.
 */
package app.browser;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.BrowserBinding;
import app.callback.NavigationCallback;
import app.data.Site;
import app.history.HistoryInsertTask;
import app.history.HistoryViewModel;
import app.hosts.ClientFactory;
import app.videoinfo.ResourceStore;
import app.videoinfo.VideoFormatLoader;

import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BrowserWebClient extends WebViewClient {

    public static final int NONE = 0;

    /**
     * Its urlText, videoButton, forwardButton, backButton, progressBar and webView are written
     * from the page callbacks.
     */
    public final BrowserBinding browserBinding;
    public final NavigationCallback navigationCallback;
    /**
     * Shared with other code: shouldInterceptRequest reads and replaces its lastUrl, scope and
     * flowState under the store's own lock.
     */
    public final ResourceStore resourceStore;
    /**
     * Its scope runs one HistoryInsertTask per visited URL.
     */
    public final HistoryViewModel viewModel;
    /**
     * Told after onPageFinished has updated the toolbar.
     */
    public final FragmentCallbacks fragmentCallbacks;

    /**
     * Only fragment is null-checked and throws if null. The ClientCallbacks argument is stored as
     * the NavigationCallback field.
     */
    public BrowserWebClient(BrowserFragment fragment, ResourceStore resourceStore, BrowserBinding browserBinding, HistoryViewModel historyViewModel, ClientFactory factory, FragmentCallbacks fragmentCallbacks, ClientCallbacks navigationCallback) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.resourceStore = resourceStore;
        this.browserBinding = browserBinding;
        this.viewModel = historyViewModel;
        this.navigationCallback = navigationCallback;
        this.fragmentCallbacks = fragmentCallbacks;
    }

    public static boolean isExternalScheme(String url) {
        if (url == null || StringsKt.startsWith(url, "tumblr://", false) || StringsKt.startsWith(url, "bilibili://", false) || StringsKt.startsWith(url, "fb://", false)) {
            return true;
        }
        return false;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            String webPageTitle;
            // The callback is told first, before any view or history work.
            this.navigationCallback.notifyUpdate();
            BrowserBinding browserBinding = this.browserBinding;
            browserBinding.urlText.setText(url);
            // String.valueOf turns a null URL into the text "null".
            browserBinding.videoButton.setVideoButtonUrl(String.valueOf(webView != null ? webView.getUrl() : null));
            // Button state comes from the binding's WebView, not the webView argument.
            browserBinding.forwardButton.setEnabled(browserBinding.webView.canGoForward());
            browserBinding.backButton.setEnabled(browserBinding.webView.canGoBack());
            if (url != null) {
                if (webView != null) {
                    webPageTitle = webView.getTitle();
                } else {
                    webPageTitle = null;
                }
                HistoryViewModel historyViewModel = this.viewModel;
                historyViewModel.getClass();
                if (webPageTitle == null) {
                    URI uri;
                    try {
                        uri = new URI(url);
                    } catch (Exception ignored) {
                        // The empty URI parses and has a null host, so the URL itself becomes the
                        // title.
                        uri = new URI("");
                    }
                    String host = uri.getHost();
                    // A URL with no host (about:blank, data:, one that fails to parse) names the
                    // site itself.
                    webPageTitle = url;
                    if (host != null) {
                        String lowerCase = host.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        webPageTitle = StringsKt.replace(lowerCase, "www.", "", true);
                        Pattern compile = Pattern.compile("\\..*");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                        // The regex drops everything from the first dot onward.
                        webPageTitle = compile.matcher(webPageTitle).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(webPageTitle, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    }
                }
                // The page URL is appended as-is to a fixed favicon-service address.
                String faviconUrl = "https://www.google.com/s2/favicons?sz=128&domain_url=".concat(url);
                Site site = new Site(url, webPageTitle, faviconUrl);
                // The insert is launched in the view model's scope and not awaited; this method
                // returns before the row is written.
                BuildersKt.launch(historyViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryInsertTask(historyViewModel, site, null));
            }
            super.doUpdateVisitedHistory(webView, url, isReload);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onFormResubmission(WebView webView, Message msg1, Message msg2) {
        super.onFormResubmission(webView, msg1, msg2);
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        // Only logs; the default behaviour is kept.
        Log.d("Client", "onPageCommitVisible: ");
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        BrowserBinding binding = this.browserBinding;
        // INVISIBLE keeps the bar's layout space. onPageStarted sets it back to VISIBLE.
        binding.progressBar.setVisibility(View.INVISIBLE);
        // The URL shown is the WebView's current URL, not the url parameter.
        binding.urlText.setText(webView != null ? webView.getUrl() : null);
        String pageUrl = String.valueOf(webView != null ? webView.getUrl() : null);
        binding.videoButton.setVideoButtonUrl(pageUrl);
        Log.d("TAG", "startJsFetch: from webclient ".concat(String.valueOf(webView != null ? webView.getUrl() : null)));
        // Called last, once the toolbar shows the finished page.
        fragmentCallbacks.onPageFinished();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        BrowserBinding binding = this.browserBinding;
        // The progress is reset to 0 so a new load does not start from the last page's value.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        binding.urlText.setText(webView != null ? webView.getUrl() : null);
        String pageUrl = String.valueOf(webView != null ? webView.getUrl() : null);
        binding.videoButton.setVideoButtonUrl(pageUrl);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The handler is then cancelled, so a page with a certificate error is never shown; a null
        // handler is skipped.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returns the default result unchanged.
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        super.onSafeBrowsingHit(webView, webResourceRequest, threatType, safeBrowsingResponse);
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message msg1, Message msg2) {
        super.onTooManyRedirects(webView, msg1, msg2);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // The page URL is read on the UI thread; this thread waits for it.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ObjectRef pageUrlHolder = new ObjectRef();
            // If webView is null the holder keeps the text "null", and the latch is never counted
            // down by a posted reader.
            pageUrlHolder.element = "null";
            if (webView != null) {
                webView.post(new PageUrlReader(pageUrlHolder, webView, countDownLatch, 3));
            }
            // Waits without a timeout until PageUrlReader has stored the URL and counted down.
            countDownLatch.await();
            // A page URL ending in ".ts" is not recorded at all. This check is case-sensitive,
            // unlike the request check below.
            if (!StringsKt.endsWith((String) pageUrlHolder.element, ".ts", false)) {
                String pageUrl = (String) pageUrlHolder.element;
                // A null request becomes the text "null", and its headers become null.
                String requestUrl = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                Map<String, String> requestHeaders = webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null;
                ResourceStore resourceStore = this.resourceStore;
                resourceStore.getClass();
                Intrinsics.checkNotNullParameter(pageUrl, "url");
                // When the page URL differs from the last one seen, the store gets a new scope on
                // the IO dispatcher before this request is recorded. Requests come on
                // several threads: the check and the update are made under the store's lock.
                synchronized (resourceStore) {
                    // Example: lastUrl is "a" and this page is "b". The old scope is cancelled,
                    // which stops its pending VideoFormatLoader jobs. A fresh IO scope is created
                    // and the shared flow's replay cache is emptied, so new collectors see none of
                    // page "a"'s items.
                    if (!Intrinsics.areEqual(pageUrl, resourceStore.lastUrl)) {
                        CoroutineScopeKt.cancel(resourceStore.scope, null);
                        resourceStore.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                        MutableSharedFlow flowState = resourceStore.flowState;
                        synchronized (flowState) {
                            flowState.resetReplayCache();
                        }
                    }
                    // Set on every request, changed page or not.
                    resourceStore.lastUrl = pageUrl;
                }
                // The request URL is lower-cased first, so both ".ts" and ".TS" requests are
                // skipped.
                String lowerCase = requestUrl.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (!StringsKt.endsWith(lowerCase, ".ts", false)) {
                    String message = "url: " + pageUrl + " \n addResource: " + requestUrl;
                    Log.i(resourceStore.logTag, message);
                    // One loader job per request, started in the current page's scope; a later
                    // page change cancels it.
                    BuildersKt.launch(resourceStore.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VideoFormatLoader(resourceStore, requestUrl, requestHeaders, pageUrl, null));
                }
            }
            // Always returns the default result, so the WebView loads the request itself.
            return super.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null", which none of the schemes match, so it loads.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        return isExternalScheme(url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Older string overload; it uses the same scheme rule as the request overload.
        return isExternalScheme(url);
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
