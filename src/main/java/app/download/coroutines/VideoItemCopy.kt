package app.download.coroutines

import app.data.DownloadState
import com.garvevo.videodownloader.data.VideoItem

/**
 * The item with a new state and progress (percent, as an Int or a Float) and sizes, and, when given,
 * the extension and HLS flag the stream probe chose; every other field is kept (VideoItem.copy's
 * mask keeps all but these).
 */
fun VideoItem.copy(
    state: DownloadState,
    progress: Number = percent,
    totalProgress: Long = totalSize,
    downloadedSize: Long = downloadSize,
    ext: String = this.ext,
    isM3U8: Boolean = this.isM3U8,
): VideoItem = VideoItem.copy(
    this, state, ext, isM3U8, progress.toFloat(), downloadedSize, totalProgress, isTurboSpeed, 28959
)
