/*
 * Resolves stream details for a download task and hands it on. A copy of the task is probed on the
 * IO dispatcher, and the result's state, size, HLS flag and extension are written back onto the
 * original task. Its listener is told of an error or of the addition. HLS tasks then go to the
 * downloader and others to the cache store, and the task's info-fetch job entry is dropped under
 * jobLock.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDownloadInfo(
    private val downloadManager: HpDownloadManager,
    private val task: HpDownloadTask
) {
    suspend operator fun invoke() {
        with(downloadManager) {
            // Probing a copy leaves the shared task untouched until the fetch returns; only the
            // chosen fields are copied back below.
            val cloneTask = task.copy()
            val fetchStreamInfo = FetchStreamInfo(config, cloneTask)
            val newTask = withContext(Dispatchers.IO) { fetchStreamInfo() }
            task.state = newTask.state
            // On ERROR the method returns before the extension, queueing and job cleanup steps
            // run.
            if (task.state == TaskState.ERROR) {
                task.listener.onError(task)
                return
            }
            task.listener.onAdded(task)
            // A size already known on the task (1 or more) is kept; only 0 or a negative value is
            // replaced by the probed size.
            if (task.totalSize < 1) task.totalSize = newTask.totalSize
            task.isHls = newTask.isHls
            val validExtensions =
                listOf(
                    "divx",
                    "webm",
                    "mkv",
                    "flv",
                    "vob",
                    "ogv",
                    "drc",
                    "gifv",
                    "avi",
                    "mov",
                    "qt",
                    "wmv",
                    "yuv",
                    "rm",
                    "rmvb",
                    "asf",
                    "amv",
                    "mp4",
                    "mpg",
                    "mp2",
                    "mpeg",
                    "mpe",
                    "mpv",
                    "m2v",
                    "m4v",
                    "svi",
                    "3gp",
                    "3g2",
                    "mxf",
                    "roq",
                    "nsv",
                    "f4v",
                    "f4p",
                    "f4a",
                    "f4b",
                    "rv",
                    "wmx",
                    "wvx"
                )
            // The probed extension wins over the task's own, and matching is case-sensitive. A
            // nonblank but unknown probed extension falls to "mp4" without checking task.ext. For
            // example, probed "mkv" gives "mkv", probed "" with task "avi" gives "avi", and probed
            // "php" with task "mov" gives "mp4".
            val extension = when {
                newTask.isHls -> {
                    "ts"
                }

                newTask.ext.isNotBlank() -> {
                    if (newTask.ext in validExtensions)
                        newTask.ext
                    else
                        "mp4"
                }

                task.ext.isNotBlank() -> {
                    if (task.ext in validExtensions)
                        task.ext
                    else
                        "mp4"
                }

                else -> {
                    "mp4"
                }
            }
            task.setExt(extension)
            // The pending check runs under pendingLock so it reads pendingIds consistently with
            // other users of that lock.
            val isInPendingList = synchronized(pendingLock) {
                pendingIds.contains(task.taskId)
            }
            if (isInPendingList) task.isSpeedThrottled = false
            if (task.isHls)
                downloader.addTask(task)
            else
                cacheStore.store(task)
            synchronized(jobLock) {
                // The entry is removed only when indexOfKey finds the task id.
                val index = infoFetchJobs.indexOfKey(task.taskId)
                if (index >= 0) {
                    infoFetchJobs.remove(task.taskId)
                }
            }
        }
    }
}
