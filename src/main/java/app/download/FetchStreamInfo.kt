package app.download

import android.webkit.URLUtil
import app.network.HttpClientFactory
import app.video.VideoFormat
import app.video.VideoInfoHelper

/**
 * Checks the url of [task], finds out whether it points to an HLS or an MP4 stream and reads
 * its content length. An invalid url or stream marks the task as failed.
 */
suspend fun fetchStreamInfo(task: HpDownloadTask, client: HttpClientFactory): HpDownloadTask {
    // An invalid url fails the task without any network request.
    if (URLUtil.isValidUrl(task.url)) {
        val videoInfoClient = VideoInfoHelper(task.url, task.headers, client)
        when (videoInfoClient.getVideoType()) {
            // Returns before the content length is read, so totalSize stays unchanged.
            VideoFormat.Invalid -> {
                task.state = TaskState.FAILED
                return task
            }
            VideoFormat.Hls -> {
                task.isHls = true
                task.setExt("ts")
            }
            else -> {
                task.isHls = false
                task.setExt("mp4")
            }
        }
        task.totalSize = videoInfoClient.getContentLength()
        task.state = TaskState.PREPARED
    } else {
        task.state = TaskState.FAILED
    }
    return task
}

/** [fetchStreamInfo] of [task] with [client], as SaveDownloadInfo calls it. */
class FetchStreamInfo(private val client: HttpClientFactory, private val task: HpDownloadTask) {
    suspend operator fun invoke(): HpDownloadTask = fetchStreamInfo(task, client)
}
