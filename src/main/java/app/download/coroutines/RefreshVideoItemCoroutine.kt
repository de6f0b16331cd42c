/*
 * Reloads the item by id, cancels its running task, then saves the loaded item back; both
 * repository calls run on the IO dispatcher.
 */
package app.download.coroutines

import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadService.refreshVideoItem(id: Long) {
    val item = withContext(Dispatchers.IO) {
        videoItemRepository.getVideoItem(id)
    }
    hpDownload.cancelTask(id)
    withContext(Dispatchers.IO) {
        videoItemRepository.save(item)
    }
}
