/*
 * Gives typed access to an HlsDownloader's download state, whose fields are declared as Object.
 * Each property casts one field on every read, so nothing is copied, and a change made through a
 * returned map or list changes the downloader's own. Several properties read fields of another
 * name: endCauses reads listenerMap, client reads sequence and speedThrottleFlags reads
 * currentRequests. Creating a session is cheap, which lets a caller build a new one per use.
 */
package app.download

import app.coroutine.TimestampedValue
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.core.cause.EndCause
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * The HLS state of an [HlsDownloader] with its types. HlsDownloader declares these fields as
 * Object because R8 merged unrelated classes into it; every property here reads through to the
 * downloader's field, so both views share the same maps.
 */
@Suppress("UNCHECKED_CAST")
class HlsSession(@JvmField val downloader: HlsDownloader) {

    /** Tasks of running HLS downloads, by task id. */
    val pendingQueue: MutableMap<Long, HpDownloadTask>
        get() = downloader.pendingQueue as MutableMap<Long, HpDownloadTask>

    /** The running segment batch (a DownloadBatch) of each task, by task id. */
    val cancelMap: MutableMap<Long, Any>
        get() = downloader.cancelMap as MutableMap<Long, Any>

    /** The playlist segments of each task, by task id. */
    val segmentMap: MutableMap<Long, List<TimestampedValue>>
        get() = downloader.segmentMap as MutableMap<Long, List<TimestampedValue>>

    /** The end cause of the last segment that ended, by task id. */
    val endCauses: MutableMap<Long, EndCause>
        get() = downloader.listenerMap as MutableMap<Long, EndCause>

    /**
     * The cast to a non-null String fails if the field holds null or another type.
     */
    val logTag: String
        get() = downloader.logTag as String

    /** Scope the merge and the playlist fetches run in. */
    val worker: CoroutineScope
        get() = downloader.worker as CoroutineScope

    /** Ids of tasks being paused. */
    val sinkList: MutableList<Long>
        get() = downloader.sinkList as MutableList<Long>

    /** Listener every segment batch is started with. */
    val listener: DownloadListener
        get() = downloader.listener as DownloadListener

    /**
     * Like the other properties, this cast fails with a ClassCastException if the field holds
     * another type.
     */
    val handler: QueueEndHandler
        get() = downloader.handler as QueueEndHandler

    /** The HTTP client the playlists are loaded with. */
    val client: OkHttpClient
        get() = downloader.sequence as OkHttpClient

    /** Speed-throttle flag of each segment url (the map HpDownloadManager shares with its store). */
    val speedThrottleFlags: MutableMap<String, Boolean>
        get() = downloader.currentRequests as MutableMap<String, Boolean>

    /** A paused task, already taken out of the maps: its listener hears onCancel. */
    fun cancel(task: HpDownloadTask) {
        // Only the task's listener is called; no map, list or task state changes here.
        task.listener.onCancel(task)
    }
}
