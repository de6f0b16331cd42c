/*
 * The stored downloads are read once on the IO dispatcher. The loop then continues on the caller's
 * dispatcher and starts DownloadService once per item, each time with that item's id.
 */
package app.download.ui

import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.garvevo.videodownloader.downloadService.DownloadService
import com.garvevo.videodownloader.ui.progress.ProgressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.DeleteAllDownloadsSuspend(fragment: ProgressFragment) {
    // Fails early if the view model has not been initialized yet
    fragment.progressViewModel
    // Taken once and reused for every intent; requireContext throws if the fragment is detached.
    val context = fragment.requireContext()
    val repo = fragment.repository

    // The delete-all confirmation's action: the service deletes every stored item (its task
    // stops, its files and its row go). The items are read on the IO dispatcher.
    for (item in withContext(Dispatchers.IO) { repo.getAllDownloads() }) {
        val intent = Intent(context, DownloadService::class.java)
        intent.action = "com.garvevo.videodownloader.downloadservice.DeleteSingleDownload"
        intent.putExtra("com.garvevo.videodownloader.downloadservice.KeyVideoItem", item.id)

        // From API 26 (O), startForegroundService is needed to start a service meant for the
        // foreground; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}
