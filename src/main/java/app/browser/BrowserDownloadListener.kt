/*
 * Receives WebView download requests and hands each one to a coroutine. The coroutine runs
 * DownloadPermissionJob with the URL, disposition and mime type of the file.
 */
package app.browser

import android.webkit.DownloadListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Download listener of the browser WebView: a link the WebView cannot show (a file) is handed to
 * DownloadPermissionJob, which asks for storage permission and queues it in the system
 * DownloadManager.
 */
class BrowserDownloadListener(
    private val fragment: BrowserFragment,
    private val viewModel: BrowserViewModel
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The fragment's lifecycleScope owns the job, so the job is cancelled if the fragment is
        // destroyed before it ends.
        fragment.lifecycleScope.launch {
            DownloadPermissionJob(fragment, url, contentDisposition, mimetype, viewModel)()
        }
    }
}
