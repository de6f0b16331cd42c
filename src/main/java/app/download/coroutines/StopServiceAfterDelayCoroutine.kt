/*
 * Waits five seconds without blocking a thread, then stops the service with stopSelf.
 */
package app.download.coroutines

import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.delay

internal suspend fun DownloadService.stopServiceAfterDelay() {
    delay(5000L)
    stopSelf()
}
