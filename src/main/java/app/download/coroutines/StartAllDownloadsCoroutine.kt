/*
 * Starts every download not yet finished, paused and errored ones included. The list is read on
 * the IO dispatcher, each matching item goes to startDownload, and stopIfIdle runs once after all
 * of them are handed over.
 */
package app.download.coroutines

import app.data.DownloadState
import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadService.startAllDownloads() {
    val allDownloads = withContext(Dispatchers.IO) { videoItemRepository.getAllDownloads() }
    // This uses the same list as resumeActiveDownloads, but it also includes PAUSE and ERROR items.
    val activeDownloads = allDownloads.filter { videoItem ->
        videoItem.state == DownloadState.DEFAULT ||
        videoItem.state == DownloadState.INFO_PARSED ||
        videoItem.state == DownloadState.INFO_ERROR ||
        videoItem.state == DownloadState.PENDING ||
        videoItem.state == DownloadState.PREPARE ||
        videoItem.state == DownloadState.START ||
        videoItem.state == DownloadState.RUNNING ||
        videoItem.state == DownloadState.PAUSE ||
        videoItem.state == DownloadState.WAITING_FOR_NETWORK ||
        videoItem.state == DownloadState.ERROR
    }
    // Items are started in the repository's order, one call each; an empty match list still
    // reaches stopIfIdle.
    activeDownloads.forEach { startDownload(it, false) }
    DownloadService.stopIfIdle(this)
}
