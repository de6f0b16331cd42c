/*
 * Carries a browser fragment and a client kind. onPageFinished passes the fragment's view model,
 * binding and video repository to the static detection entry point.
 */
package app.browser;

/**
 * The browser fragment as its WebView clients call back into it, one class for two uses (kind):
 * 0 = BrowserWebClient, 1 = FullscreenChromeClient. A finished page starts the video detection
 * (BrowserViewModel.startJsFetch), which first checks for a restricted host.
 */
public final class FragmentCallbacks {
    public final BrowserFragment fragment;
    public final int kind;

    public FragmentCallbacks(BrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * This call ignores kind, so both clients trigger the same detection.
     */
    public void onPageFinished() {
        BrowserViewModel.startJsFetch(fragment.viewModel, fragment, fragment.binding, fragment.resourceVideoRepo);
    }
}
