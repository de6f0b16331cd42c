/*
 * Implementers get a signal, with no arguments and no result, that the current page is unloading.
 */
package navigation;

/** Told by the page's JavaScript bridge (MyJavascriptInterface) when the page is being unloaded. */
public interface NavigationCallback {
    void onPageChanged();
}
