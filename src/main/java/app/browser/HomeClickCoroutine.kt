/*
 * Loads a fixed start address into the browser's WebView each time the home button is clicked.
 */
package app.browser

/** Home button of the browser: loads the start page, the one BrowserActivity opens by default. */
class HomeClickCoroutine(private val fragment: BrowserFragment) {
    operator fun invoke(click: Unit) {
        fragment.binding.webView.loadUrl("https://www.google.com")
    }
}
