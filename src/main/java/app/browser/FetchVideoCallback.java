/*
 * Callback that runs once the video-fetching script has finished. It logs the script's result and
 * then asks the view model to gather videos from the captured store and binding.
 */
package app.browser;

import android.util.Log;
import android.webkit.ValueCallback;

import app.databinding.BrowserBinding;
import app.videoinfo.ResourceStore;

/**
 * Result of fetch_video.js (the page's video sources, as a JSON array; the script also reports
 * them to the JavaScript bridge). When the script is done the view model gathers the videos found
 * among the page's resources.
 */
public final class FetchVideoCallback implements ValueCallback<String> {
    public final BrowserViewModel viewModel;
    public final BrowserBinding binding;
    public final BrowserFragment fragment;
    public final ResourceStore videoStore;

    public FetchVideoCallback(BrowserViewModel viewModel, BrowserBinding binding, BrowserFragment fragment, ResourceStore videoStore) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.fragment = fragment;
        this.videoStore = videoStore;
    }

    /**
     * The value is only logged. The gathering reads videoStore and not this JSON.
     */
    @Override
    public void onReceiveValue(String value) {
        Log.d(viewModel.tag, "fetch_video.js: " + value);
        viewModel.onVideoResourcesLoaded(binding, videoStore);
    }
}
