/*
 * Reloads the current page and clears the pull-to-refresh spinner at once.
 */
package app.browser

import app.databinding.BrowserBinding

/**
 * Pull-to-refresh of the browser: reloads the page and ends the refresh indicator at once, as the
 * reload button does.
 */
class ReloadClickCoroutine(private val binding: BrowserBinding) {
    operator fun invoke(refresh: Unit) {
        binding.webView.reload()
        // The spinner is cleared without waiting for the reload to finish.
        binding.swipeContainer.isRefreshing = false
    }
}
