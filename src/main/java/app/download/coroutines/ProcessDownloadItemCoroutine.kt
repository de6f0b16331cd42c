/*
 * Loads the stored video item by id on the IO dispatcher, then passes it to startDownload with
 * false.
 */
package app.download.coroutines

import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadService.processDownloadItem(id: Long) {
    val item = withContext(Dispatchers.IO) {
        videoItemRepository.getVideoItem(id)
    }
    startDownload(item, false)
}
