package app.download.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.data.DownloadState
import app.download.HpDownloadTask
import com.garvevo.videodownloader.downloadService.DownloadService
import kotlinx.coroutines.launch

/**
 * Handles a failed download task.
 *
 * Without a network connection a cached item is marked WAITING_FOR_NETWORK. Otherwise it is
 * marked ERROR, the failure is reported and, the first time for this task, the item is marked
 * as failed. The updated item is passed to the service with the error action.
 */
internal suspend fun DownloadService.handleDownloadError(hpDownloadTask: HpDownloadTask) {
    Log.d(logTag, "error() called with: hpDownloadTask = $hpDownloadTask")
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        // Only Wi-Fi, cellular or Ethernet count as connected. No active network or no
        // capabilities means offline.
        val isConnected = capabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

    // An offline failure becomes WAITING_FOR_NETWORK and returns early, so it is neither reported
    // nor marked failed.
    if (!isConnected) {
        val hasKey = synchronized(cacheLock) {
            runningDownloadCache.indexOfKey(hpDownloadTask.id) >= 0
        }
        if (hasKey) {
            val item = synchronized(cacheLock) {
                runningDownloadCache.get(hpDownloadTask.id).copy(
                state = DownloadState.WAITING_FOR_NETWORK,
                progress = hpDownloadTask.progress,
                downloadedSize = hpDownloadTask.downloadedSize,
                totalProgress = hpDownloadTask.totalSize
            )
            }
            launchDownloadTask(item, isDownload = true, action = "com.garvevo.videodownloader.downloaderror")
            synchronized(cacheLock) {
                runningDownloadCache.remove(hpDownloadTask.id)
            }
            DownloadService.stopIfIdle(this)
            return
        }
    }
    // This is reached when online, or when offline with no cache entry. Without a cache entry
    // nothing below runs.
    val hasKey = synchronized(cacheLock) {
        runningDownloadCache.indexOfKey(hpDownloadTask.id) >= 0
    }
    if (hasKey) {
        val item = synchronized(cacheLock) {
            runningDownloadCache.get(hpDownloadTask.id).copy(
                state = DownloadState.ERROR,
                progress = hpDownloadTask.progress,
                downloadedSize = hpDownloadTask.downloadedSize,
                totalProgress = hpDownloadTask.totalSize
            )
        }

        launchDownloadTask(item, isDownload = true, action = "com.garvevo.videodownloader.downloaderror")
        synchronized(cacheLock) {
            runningDownloadCache.remove(hpDownloadTask.id)
        }
        // Reporting is launched in serviceScope, so this function does not wait for it.
        serviceScope.launch {
            hpDownloadTask.reportDownloadFailure(item, this@handleDownloadError)
        }
        val taskId = hpDownloadTask.id
        // failedDownloadIds holds each id once, so markDownloadFailed runs only on the first
        // failure for a task. Later failures only check whether the service can stop.
        if (!failedDownloadIds.contains(taskId)) {
            failedDownloadIds.add(taskId)
            serviceScope.launch { markDownloadFailed(item) }
        } else {
            DownloadService.stopIfIdle(this)
        }
    }
}
