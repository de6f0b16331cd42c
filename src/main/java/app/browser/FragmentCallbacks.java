package app.browser;

/**
 * The browser fragment as its WebView clients call back into it, one class for two uses (kind):
 * 0 = BrowserWebClient, 1 = FullscreenChromeClient. Holds the fragment only; no client calls it
 * back yet.
 */
public final class FragmentCallbacks {
    public final BrowserFragment fragment;
    public final int kind;

    public FragmentCallbacks(BrowserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
