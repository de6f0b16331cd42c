/*
 * Connects okdownload callbacks to the app's download items. Each DownloadTask gets a TaskRecord
 * in the TaskStore held by holder, keyed by task.id, while the UI-facing DownloadItem entries live
 * in the listener's store.tasks map, keyed by the Long in task.tag. taskStart registers the record
 * and resets the item, fetchProgress adds bytes into the record's offset and pushes percentages,
 * and taskEnd takes the record out again and routes the end cause to the item's listener before
 * dropping the item and its headers. The two resume callbacks set the record's retry flags, and
 * connectEnd reads them. Every callback here is final, so subclasses supply only the store through
 * DownloadStoreHolder.
 */
package app.download.listener

import android.util.Log
import app.download.HpDownloadTask as DownloadItem
import app.download.DownloadStoreHolder as TaskListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.DownloadListener
import assist.TaskHolder
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import model.TaskRecord
import model.TaskStore

/**
 * 通用下载任务监听模板
 */
abstract class DownloadTaskListener : DownloadListener {
    /**
     * Shares the TaskStore and the current listener with every callback. Each callback reads
     * holder.listener back and casts it to DownloadStoreHolder, so a concrete subclass has to
     * implement that type or the cast throws.
     */
    @JvmField
    val holder = TaskHolder(13)

    init {
        // Registered during construction so that the callbacks below, which log and update items
        // only through holder.listener, reach this instance.
        holder.listener = this
    }

    /**
     * Final and empty: per-block fetch start and end, trial-connect and connect-start events are
     * ignored, and subclasses cannot hook them.
     */
    final override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
    }

    final override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        headers: MutableMap<String, MutableList<String>>,
    ) {
        val taskStore = holder.taskStore as TaskStore
        task.breakpointInfo()
        // A task with no record in the TaskStore, either never registered by taskStart or already
        // removed by taskEnd, returns here without logging.
        val record = taskStore.find(task) as TaskRecord? ?: return
        // After downloadFromBreakpoint sets notified and connected both true, the first connectEnd
        // clears connected. After downloadFromBeginning, notified is false, so connected stays
        // true.
        if (record.notified && record.connected) {
            record.connected = false
        }
        (holder.listener as DownloadTaskListener?)?.let {
            val blockCount = record.blockCount
            val currentOffset = record.offset.get()
            val totalLength = record.totalLength
            val store = (it as TaskListener).store
            Log.d(
                store.tag as String,
                "connected() called with: task = $task, blockCount = $blockCount, currentOffset = $currentOffset, totalLength = $totalLength"
            )
        }
    }

    final override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
    }

    /**
     * Runs when okdownload restarts from zero. It refreshes the record's breakpoint info and logs
     * a retry only if an earlier restart or resume already marked the record retrying. It then
     * marks the record retrying, with notified cleared and connected set.
     */
    final override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
        val taskStore = holder.taskStore as TaskStore
        val record = taskStore.find(task) as TaskRecord? ?: return
        record.setInfo(info)
        if (record.retrying) {
            (holder.listener as DownloadTaskListener?)?.let {
                val store = (it as TaskListener).store
                Log.d(store.tag as String, "retry() called with: task = $task, cause = $cause")
            }
        }

        record.retrying = true
        record.notified = false
        record.connected = true
    }

    final override fun connectTrialStart(
        task: DownloadTask,
        headers: MutableMap<String, MutableList<String>>,
    ) {
    }

    final override fun fetchProgress(task: DownloadTask, blockIndex: Int, increment: Long) {
        val taskStore = holder.taskStore as TaskStore
        task.breakpointInfo()
        val record = taskStore.find(task) as TaskRecord? ?: return
        val offset = record.offset

        // The offset is an atomic counter: each increment is added first, then the new total is
        // read back for the item.
        offset.addAndGet(increment)
        (holder.listener as DownloadTaskListener?)?.let {
            val currentOffset = offset.get()
            val totalLength = record.totalLength
            val store = (it as TaskListener).store
            Log.d(store.tag as String, "progress() called with: task = $task, currentOffset = $currentOffset, totalLength = $totalLength")
            // store.tasks is keyed by the Long in task.tag, not by task.id, which the TaskStore
            // uses. A tag with no item is skipped by the safe calls below.
            val taskId = task.tag as Long
            val tasks = store.tasks as MutableMap<Long, DownloadItem>
            tasks[taskId]?.downloadedSize = currentOffset
            tasks[taskId]?.totalSize = totalLength
            // Integer percentage of the accumulated offset: 250 of 1000 bytes gives 25, and a
            // length of 0 gives 0 instead of dividing by zero.
            val progress = if (totalLength != 0L) (currentOffset * 100 / totalLength).toInt() else 0
            tasks[taskId]?.progress = progress
            // onProgress receives the same item that was just updated, looked up again through the
            // map.
            tasks[taskId]?.let { item -> tasks[taskId]?.listener?.onProgress(item) }
        }
    }

    final override fun connectTrialEnd(task: DownloadTask, blockIndex: Int, headers: MutableMap<String, MutableList<String>>) {}

    /**
     * A reset marks retrying, notified and connected all true, unlike downloadFromBeginning, which clears
     * notified.
     */
    final override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        val record = (holder.taskStore as TaskStore).find(task) as TaskRecord? ?: return
        record.setInfo(info)
        record.retrying = true
        record.notified = true
        record.connected = true
    }

    final override fun taskStart(task: DownloadTask) {
        val taskStore = holder.taskStore as TaskStore
        val record = TaskRecord(task.id)
        // Uses the same lock as taskEnd. The first started task becomes single, and any task
        // started while single is occupied goes into pending under its id.
        synchronized(taskStore) {
            if (taskStore.single == null) {
                taskStore.single = record
            } else {
                taskStore.pending.put(task.id, record)
            }
        }
        (holder.listener as DownloadTaskListener?)?.let {
            val store = (it as TaskListener).store
            Log.d(store.tag as String, "started() called with: task = $task")
            val taskId = task.tag as Long
            val tasks = store.tasks as MutableMap<Long, DownloadItem>
            tasks[taskId]?.downloadedSize = 0L
            // totalSize is overwritten only when okdownload already has breakpoint info with a
            // length; otherwise the item keeps its previous totalSize.
            if (task.breakpointInfo()?.length() != null) {
                tasks[taskId]?.totalSize = task.breakpointInfo()?.length()!!
            }
            tasks[taskId]?.progress = 0
            // onStart fires after downloadedSize and progress have been reset to 0.
            tasks[taskId]?.let { item -> tasks[taskId]?.listener?.onStart(item) }
        }
    }

    final override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
        val taskStore = holder.taskStore as TaskStore
        val info = task.breakpointInfo()
        val id = task.id
        // Takes the record out under the same lock as taskStart: from single when the ids match,
        // otherwise from pending, which yields null if the task was never registered.
        var model = synchronized(taskStore) {
            if (taskStore.single != null && taskStore.single!!.id == id) {
                val current = taskStore.single
                taskStore.single = null
                current
            } else {
                val pending = taskStore.pending[id]
                taskStore.pending.remove(id)
                pending
            }
        }
        // A task with no stored record still gets a fresh one, built from its current breakpoint
        // info if there is any.
        if (model == null) {
            val record = TaskRecord(id)
            model = record
            if (info != null) record.setInfo(info)
        }
        (holder.listener as DownloadTaskListener?)?.let {
            val store = (it as TaskListener).store
            val tag = store.tag as String
            when (cause) {
                EndCause.COMPLETED -> {
                    Log.d(tag, "completed() called with: task = ${task}")
                    val taskId = task.tag as Long
                    val tasks = store.tasks as MutableMap<Long, DownloadItem>
                    // totalSize is set from offset first and then replaced by length when both
                    // exist, so offset only counts when length is null. The other branches use the
                    // same order.
                    if (task.breakpointInfo()?.offset() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.offset()!!
                    }
                    if (task.breakpointInfo()?.length() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.length()!!
                    }
                    tasks[taskId]?.progress = 100
                    tasks[taskId]?.let { item -> tasks[taskId]?.listener?.onComplete(item) }
                    // The item and its headers leave the store after the callback, so later
                    // callbacks for this tag find nothing.
                    tasks.remove(taskId)
                    (store.taskHeaders as MutableMap<Long, *>).remove(taskId)
                }

                EndCause.CANCELED -> {
                    Log.d(tag, "canceled() called with: task = ${task}")
                    val taskId = task.tag as Long
                    val tasks = store.tasks as MutableMap<Long, DownloadItem>
                    val cancelledIds = store.cancelledIds as MutableList<Long>
                    // A tag in cancelledIds marks a cancel requested through the store; that path
                    // skips onCancel and hands the removed item to store.dispatchCancel instead.
                    // Any other cancel notifies the item's own listener.
                    if (!cancelledIds.contains(taskId)) {
                        if (task.breakpointInfo()?.offset() != null) {
                            tasks[taskId]?.totalSize = task.breakpointInfo()?.offset()!!
                        }
                        if (task.breakpointInfo()?.length() != null) {
                            tasks[taskId]?.totalSize = task.breakpointInfo()?.length()!!
                        }
                        tasks[taskId]?.let { item -> tasks[taskId]?.listener?.onCancel(item) }
                        tasks.remove(taskId)
                        (store.taskHeaders as MutableMap<Long, *>).remove(taskId)
                    } else {
                        // 已登记为主动取消的任务：移除记录并交给下载管理处理
                        cancelledIds.remove(taskId)
                        val removed = tasks.remove(taskId)
                        (store.taskHeaders as MutableMap<Long, *>).remove(taskId)

                        // The throttle flag is cleared before the item is dispatched.
                        removed?.isSpeedThrottled = false

                        removed?.let {
                            store.dispatchCancel(it)
                        }
                    }
                }

                EndCause.ERROR, EndCause.PRE_ALLOCATE_FAILED -> {
                    Log.d(tag, "error() called with: task = ${task}, e = ${e}")
                    val taskId = task.tag as Long
                    val tasks = store.tasks as MutableMap<Long, DownloadItem>
                    if (task.breakpointInfo()?.offset() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.offset()!!
                    }
                    if (task.breakpointInfo()?.length() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.length()!!
                    }
                    // When e is null, the safe call yields null, and toString() on it stores the
                    // text "null" as errorMsg.
                    tasks[taskId]?.errorMsg = e?.message.toString()
                    tasks[taskId]?.let { item -> tasks[taskId]?.listener?.onError(item) }
                    tasks.remove(taskId)
                    (store.taskHeaders as MutableMap<Long, *>).remove(taskId)
                }

                // Busy-file and duplicate-task ends only log and drop the item and its headers; no
                // item listener callback runs.
                EndCause.FILE_BUSY, EndCause.SAME_TASK_BUSY -> {
                    Log.d(tag, "warn() called with: task = ${task}")
                    val taskId = task.tag as Long
                    val tasks = store.tasks as MutableMap<Long, DownloadItem>
                    if (task.breakpointInfo()?.offset() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.offset()!!
                    }
                    if (task.breakpointInfo()?.length() != null) {
                        tasks[taskId]?.totalSize = task.breakpointInfo()?.length()!!
                    }
                    tasks.remove(taskId)
                    (store.taskHeaders as MutableMap<Long, *>).remove(taskId)
                }

                else -> cause.toString()
            }
        }
    }

    final override fun connectStart(task: DownloadTask, blockIndex: Int, headers: MutableMap<String, MutableList<String>>) {
    }
}
