/*
 * Offers the clipboard's first plain-text item in a paste-link dialog when it is a web URL. The
 * view model's lastLink persists across calls and keeps the same link from being offered twice.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.util.Patterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipboardLinkDetector(
    private val clipboard: ClipboardManager,
    private val viewModel: NotificationsViewModel,
    private val context: Context,
) {
    suspend fun detectAndOpenLink() {
        val data: ClipData? = clipboard.primaryClip
        Log.i(viewModel.tag, "detectAndOpenLink: $data || ${clipboard.primaryClipDescription}")
        if (data == null || !data.description.hasMimeType(MIMETYPE_TEXT_PLAIN)) return
        val link = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        // Only a web link that differs from the last one handled is offered
        if (link == null || !Patterns.WEB_URL.matcher(link).matches() || viewModel.lastLink == link) return
        // Set before the dialog opens, so the next focus event with the same text stops at the
        // check above.
        viewModel.lastLink = link
        // The dialog runs on the main thread because the caller runs this method on Default.
        withContext(Dispatchers.Main) {
            PasteLinkDialogCoroutine(
                context,
                link,
                viewModel, null,
            ).run()
        }
    }
}
