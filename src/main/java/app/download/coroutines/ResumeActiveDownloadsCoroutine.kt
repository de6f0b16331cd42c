/*
 * Restarts the download service's unfinished items. The whole list is read on the IO dispatcher,
 * each item in a matching state is handed to startDownload one at a time, and stopIfIdle then
 * decides whether the service can stop.
 */
package app.download.coroutines

import app.data.DownloadState
import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadService.resumeActiveDownloads() {
    // Only the repository read leaves the caller's dispatcher; filtering and starting run back on
    // the caller's dispatcher.
    val allDownloads = withContext(Dispatchers.IO) { videoItemRepository.getAllDownloads() }
    // All unfinished states except PAUSE and ERROR are passed to startDownload with false.
    val activeDownloads = allDownloads.filter { videoItem ->
        videoItem.state == DownloadState.DEFAULT ||
        videoItem.state == DownloadState.INFO_PARSED ||
        videoItem.state == DownloadState.INFO_ERROR ||
        videoItem.state == DownloadState.PENDING ||
        videoItem.state == DownloadState.PREPARE ||
        videoItem.state == DownloadState.START ||
        videoItem.state == DownloadState.RUNNING ||
        videoItem.state == DownloadState.WAITING_FOR_NETWORK
    }
    activeDownloads.forEach { startDownload(it, false) }
    // The idle check runs only after every matching item has been handed over.
    DownloadService.stopIfIdle(this)
}
