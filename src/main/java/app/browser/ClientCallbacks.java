/*
 * Adapts two navigation callback interfaces onto the same view model call. Both methods ignore
 * kind.
 */
package app.browser;

/**
 * The browser's page-change callbacks, one class for two uses (kind): 0 = BrowserWebClient's
 * history update, 1 = the JavaScript bridge's pageUnloaded. Either way the page shown is changing,
 * so the view model drops what it found on the old page.
 */
public final class ClientCallbacks implements app.callback.NavigationCallback, navigation.NavigationCallback {
    public final int kind;
    public final BrowserViewModel viewModel;

    public ClientCallbacks(int kind, BrowserViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Has the same effect as onPageChanged below.
     */
    @Override
    public void notifyUpdate() {
        viewModel.onPageChanged();
    }

    /**
     * Calls BrowserViewModel.onPageChanged, as notifyUpdate does above.
     */
    @Override
    public void onPageChanged() {
        viewModel.onPageChanged();
    }
}
