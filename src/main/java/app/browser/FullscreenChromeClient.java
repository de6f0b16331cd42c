/*
 * Chrome client that copies the WebView's load progress and page title into the bound views. The
 * super calls run first, so the platform's own handling is kept.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.BrowserBinding;

/**
 * WebChromeClient of the browser page: the progress bar follows the load progress and the title
 * bar shows the page title.
 */
public final class FullscreenChromeClient extends WebChromeClient {
    public final BrowserFragment fragment;
    public final BrowserBinding binding;
    public final FragmentCallbacks callbacks;

    public FullscreenChromeClient(BrowserFragment fragment, BrowserBinding binding, FragmentCallbacks callbacks) {
        this.fragment = fragment;
        this.binding = binding;
        this.callbacks = callbacks;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100, which matches a progress bar whose maximum is 100.
        binding.progressbar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title bar shows whatever title the page reports, including an empty one.
        binding.title.setText(title);
    }
}
