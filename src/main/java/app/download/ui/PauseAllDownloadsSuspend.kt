package app.download.ui

import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.eventloop.DispatcherHolder
import com.garvevo.videodownloader.downloadService.DownloadService
import com.garvevo.videodownloader.ui.progress.ProgressFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.PauseAllDownloadsSuspend(fragment: ProgressFragment) {
    // Fails early if the view model has not been initialized yet
    fragment.progressViewModel
    val context = fragment.requireContext()
    val repo = fragment.repository

    // Send intent to service to pause downloads
    val intent = Intent(context, DownloadService::class.java)
    intent.action = "com.garvevo.videodownloader.downloadservice.PauseALLDownload"

    // From API 26 (O), startForegroundService is needed to start a service meant for the
    // foreground; older versions use plain startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(context, intent)
    } else {
        context.startService(intent)
    }

    // The repository is paused on the IO dispatcher, only after the service intent is sent.
    withContext(DispatcherHolder.IO) {
        repo.pauseAllDownloads()
    }
}
