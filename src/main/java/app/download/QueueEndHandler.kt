package app.download

import android.util.Log
import app.download.events.DownloadBatch
import app.download.status.EndCause
import kotlinx.coroutines.launch

/**
 * Decides why the engine ended a task and replies with the matching callback.
 */
class QueueEndHandler(downloader: HlsDownloader) {

    /** The downloader's HLS state, typed. */
    val session = HlsSession(downloader)

    fun handleQueueEnd(context: DownloadBatch) {
        Log.d(session.logTag, "queueEnd() called with: context = $context")
        // Only the first task is read. Every segment task in a batch carries the batch id, so this
        // needs a non-empty batch whose tag (the task id) is a Long.
        val id = context.tasks[0].tag as Long
        val cause = EndCause.of(session.endCauses[id], session.sinkList.contains(id))
        when (cause) {
            EndCause.COMPLETED, EndCause.ERROR, EndCause.CANCELED, EndCause.PAUSED -> {
                // The cause name becomes errorMsg and goes through onError, even for COMPLETED.
                session.pendingQueue[id]?.errorMsg = session.endCauses[id].toString()
                session.pendingQueue[id]?.let {
                    session.pendingQueue[id]?.listener?.onError(it)
                }
            }
            // Returns before the cleanup below, so the maps stay filled for the merge task.
            EndCause.PRE_SUCCESS -> {
                session.worker.launch {
                    TsMergeTask(session, id).run()
                }
                return
            }
            EndCause.PAUSE_REQUEST -> {
                // ids of tasks that are being paused are kept in sinkList
                if (session.sinkList.contains(id)) {
                    Log.i(session.logTag, "queueEnd: pausing")
                    session.sinkList.remove(id)
                    val task = session.pendingQueue.remove(id)
                    session.cancelMap.remove(id)
                    session.segmentMap.remove(id)
                    session.endCauses.remove(id)
                    if (task != null) {
                        task.isSpeedThrottled = false
                        session.cancel(task)
                    }
                    return
                }
                // A pause request for an id not in sinkList only reports progress, then falls
                // through to the cleanup.
                session.pendingQueue[id]?.let {
                    session.pendingQueue[id]?.listener?.onProgress(it)
                }
            }
            else -> return
        }
        session.pendingQueue.remove(id)
        session.cancelMap.remove(id)
        session.segmentMap.remove(id)
        session.endCauses.remove(id)
    }
}
