package app.download.events

import android.util.Log
import app.download.QueueEndHandler
import com.liulishuo.okdownload.core.listener.DownloadListener2
import java.util.concurrent.atomic.AtomicInteger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

/**
 * Listens to [DownloadTask] events belonging to a single [DownloadBatch].
 *
 * Counts the tasks that have not ended yet in [pendingCount]. When every task has ended
 * it calls [QueueEndHandler.handleQueueEnd] with the batch.
 */

class BatchTaskListener(
    val group: DownloadBatch,
    val downloadStore: QueueEndHandler,
    count: Int
) : DownloadListener2() {

    val pendingCount = AtomicInteger(count)

    override fun taskStart(hpDownloadTask: DownloadTask) {
        // Nothing to do when a single task starts.
    }

    override fun taskEnd(
        hpDownloadTask: DownloadTask,
        cause: EndCause,
        realCause: Exception?
    ) {
        // Decrementing first makes the progress and the end check below both count this task as
        // ended. The atomic decrement gives each concurrent end its own value.
        val remainCount = pendingCount.decrementAndGet()
        val taskId = hpDownloadTask.tag as Long
        with(downloadStore.session) {
            endCauses[taskId] = cause
            if (cause == EndCause.COMPLETED) {
                pendingQueue[taskId]?.let {
                    // Progress of the batch: share of tasks that have ended so far.
                    val done = group.tasks.size - remainCount
                    val total = group.tasks.size
                    // Integer division, truncated: with 3 tasks and 1 ended this gives 33; with 4
                    // tasks and 1 ended, 25.
                    it.progress = done * 100 / total
                }
                pendingQueue[taskId]?.downloadedSize =
                    (pendingQueue[taskId]?.downloadedSize ?: 0L) +
                        (hpDownloadTask.file?.length() ?: 0L)
                pendingQueue[taskId]?.let { downloadItem ->
                    pendingQueue[taskId]?.listener?.onStart(downloadItem)
                }
            }

            Log.d(
                logTag,
                "taskEnd() called with: context = $group, task = $hpDownloadTask," +
                    " cause = $cause, realCause = $realCause, remainCount = $remainCount"
            )
        }

        // Every cause counts toward the end, not only COMPLETED, so a batch with failed tasks
        // still reaches handleQueueEnd.
        if (remainCount <= 0) {
            downloadStore.handleQueueEnd(group)
        }
    }
}
