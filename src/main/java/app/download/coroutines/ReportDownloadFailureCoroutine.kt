/*
 * Sends the item's URL, this task's own state as text and a fixed source label to the service's
 * failure logger.
 */
package app.download.coroutines

import app.download.HpDownloadTask
import com.garvevo.videodownloader.data.VideoItem
import com.garvevo.videodownloader.downloadService.DownloadService

/**
 * Reports a failed download to the failure logger.
 */
internal suspend fun HpDownloadTask.reportDownloadFailure(item: VideoItem, service: DownloadService) {
    service.failureLogger.report(
        item.url,
        state.toString(),
        "Error From OkDownload"
    )
}
