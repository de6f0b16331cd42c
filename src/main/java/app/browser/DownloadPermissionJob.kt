/*
 * Downloads a file the browser was asked to fetch, after requesting storage permission. Below
 * Android 10 it asks for read and write, from Android 10 for read only. On a grant it enqueues the
 * URL with the system DownloadManager into the public Downloads folder and shows a toast.
 * Otherwise it shows a dialog that touches outside cannot dismiss. invoke suspends during the
 * permission request, and every step calls requireContext, so it must run in a coroutine while the
 * fragment is attached.
 */
package app.browser

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.webkit.URLUtil
import android.widget.Toast
import app.dialogs.DialogHandler
import app.dialogs.PositiveButtonClick
import app.permissions.PermissionGranted
import app.permissions.PermissionRequester
import com.afollestad.materialdialogs.MaterialDialog
import com.garvevo.videodownloader.R

class DownloadPermissionJob(private val fragment: BrowserFragment, private val url: String, private val contentDisposition: String?, private val mimeType: String?, private val viewModel: BrowserViewModel)
 {
    internal companion object {
        private val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private val readPermission = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    suspend operator fun invoke() {
        val permissionResult = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionRequester.request(fragment.requireContext(), permissions)
        } else {
            PermissionRequester.request(fragment.requireContext(), readPermission)
        }
        when (permissionResult) {
            is PermissionGranted -> {
                try {
                    val request = DownloadManager.Request(Uri.parse(url))
                    // The name comes from the URL, Content-Disposition and MIME type. For example,
                    // ".../clip.mp4" with no disposition and "video/mp4" gives "clip.mp4". The
                    // same guess is repeated for the destination, so title and file name match.
                    val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
                    request.setTitle(fileName)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType))
                    val dm = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                    dm?.enqueue(request)
                    Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.frag_browser_downloading_started), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Log.e(viewModel.tag, "setupWebView: " + e.message)
                    Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.k_download_failed), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val context = fragment.requireContext()
                val handler = DialogHandler.INSTANCE
                val dialog = MaterialDialog(context)
                    .title(R.string.frag_browser_title_permissions_required)
                    .message(R.string.frag_browser_message_permissions_required)
                    .positiveButton(R.string.ok, click = PositiveButtonClick(handler, 0))
                // With outside touches ignored, the dialog closes only through its button or back.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }
}
