/*
 * Runs each request as a coroutine on the main thread. Meanwhile the engines' callbacks arrive on
 * their own threads and update a shared cache of running items under cacheLock. onStartCommand
 * first puts the service in the foreground with the current item's title and progress, then
 * dispatches the intent's action. startDownload registers an item in the cache and hands a task to
 * HpDownloadManager; each callback then goes through mirror and launchDownloadTask, which save the
 * new state on a single-threaded writer and refresh the notification. The cache doubles as the
 * running set: its first entry titles the notification, and an empty cache lets stopIfIdle
 * schedule the stop.
 */
package com.garvevo.videodownloader.downloadService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.provider.MediaStore
import android.util.Log
import android.util.LongSparseArray
import androidx.core.app.ServiceCompat
import app.data.DownloadState
import app.data.StateHolder
import app.download.HpDownloadManager
import app.download.HpDownloadTask
import app.download.TaskListener
import app.download.TaskState
import app.download.coroutines.ServiceInjector
import app.download.coroutines.copy
import app.download.coroutines.finishDownload
import app.download.coroutines.handleDownloadError
import app.download.coroutines.resumeActiveDownloads
import app.download.coroutines.processDownloadItem
import app.download.coroutines.refreshVideoItem
import app.download.coroutines.startAllDownloads
import app.download.coroutines.stopServiceAfterDelay
import app.injection.SingletonComponentImpl
import app.media.MediaHelper
import app.media.MediaSupport
import app.notifications.DownloadNotifier
import app.preferences.PreferenceRepository
import app.reporting.ReportingRepository
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.data.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The foreground service of the download queue. Its actions (extra [KEY_VIDEO_ITEM]: an item's id):
 * start one (processDownloadItem), pause one, delete one (refreshVideoItem stops its task, then the
 * row and its files go), pause all, and start all (startAllDownloads: every unfinished item,
 * paused and failed ones too); the notification's pause all, start all and quit (pause all, then
 * stop). With no action (the app's start, or a reboot) it resumes the items left in a running
 * state (resumeActiveDownloads). Each item is probed and handed to the HLS or progressive engine
 * (HpDownloadManager); their callbacks ([TaskListener]) are mirrored into Room and the
 * notification. Once nothing runs, the service stops 5 s later.
 */
class DownloadService : Service(), TaskListener {

    val logTag = "DownloadService"

    /** Cancelled when the service is destroyed. */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set by injectDownloadService in onCreate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceRepository: PreferenceRepository
    lateinit var videoItemRepository: StateHolder
    lateinit var hpDownload: HpDownloadManager
    lateinit var failureLogger: ReportingRepository
    lateinit var notifier: DownloadNotifier

    /** The items handed to an engine, by id, as last mirrored; guarded by [cacheLock]. */
    val runningDownloadCache = LongSparseArray<VideoItem>()
    /**
     * A dedicated lock, because engine callbacks on their threads and main-thread coroutines both
     * read and write runningDownloadCache, and LongSparseArray has no synchronization of its own.
     */
    val cacheLock = Any()

    /** Ids that have failed before, so that markDownloadFailed runs once for each. */
    val failedDownloadIds = mutableListOf<Long>()

    /** Room writes run one at a time, in the order they were asked for. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val writer = Dispatchers.IO.limitedParallelism(1)

    /**
     * The pending delayed stop, if any. startDownload cancels it so a new download keeps the
     * service alive, and stopIfIdle replaces it.
     */
    private var stopJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // The application must implement Hilt's GeneratedComponentManager and yield
        // SingletonComponentImpl. Injection finishes here, before onStartCommand uses notifier and
        // the repositories.
        val singletonComponent = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        (singletonComponent.serviceComponentBuilder().service(this).build() as ServiceInjector).injectDownloadService(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(logTag, "onStartCommand: ${intent?.action}")
        // Read before startForeground so the first notification already shows the running item.
        // With an empty cache it shows the idle string, with -1 as the progress.
        val current = runningItem()
        // Called on every start command, before any work, so the service is in the foreground
        // whatever the action. The data sync type is passed only from Q, the level where that
        // constant exists; below it the type is 0.
        ServiceCompat.startForeground(
            this, DownloadNotifier.NOTIFICATION_ID, notifier.build(notificationTitle(current), current?.percent?.toInt() ?: -1),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
        // A null intent or a missing extra both give id -1, which the single-item actions receive
        // as is.
        val id = intent?.getLongExtra(KEY_VIDEO_ITEM, -1L) ?: -1L
        serviceScope.launch {
            // A null intent, no action or an unknown action falls to else and resumes the items
            // left running.
            when (intent?.action) {
                ACTION_START_SINGLE -> processDownloadItem(id)
                ACTION_PAUSE_SINGLE -> pauseDownload(id)
                ACTION_DELETE_SINGLE -> deleteDownload(id)
                ACTION_PAUSE_ALL, DownloadNotifier.ACTION_PAUSE_ALL -> pauseAll()
                ACTION_START_ALL, DownloadNotifier.ACTION_START_ALL -> startAllDownloads()
                DownloadNotifier.ACTION_SHUT_DOWN -> {
                    pauseAll()
                    stopSelf()
                    // Skips stopIfIdle, since stopSelf already ends the service.
                    return@launch
                }
                else -> resumeActiveDownloads()
            }
            // Runs after every other branch, so a request that leaves nothing running starts the
            // idle countdown.
            stopIfIdle(this@DownloadService)
        }
        // If the process is killed, the system does not recreate the service; pending items resume
        // only at the next start without an action.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        notifier.cancel()
        super.onDestroy()
    }

    /**
     * Hands [item] to the engines, unless it already runs: a new task for it writes into the app's
     * cache folder, and finishDownload publishes the file. [isSpeedThrottled] is the task's flag.
     */
    fun startDownload(item: VideoItem?, isSpeedThrottled: Boolean) {
        item ?: return
        val pending = item.copy(state = DownloadState.PENDING)
        synchronized(cacheLock) {
            // An id already in the cache returns before any task is built, so a repeated start for
            // a running item is ignored.
            if (runningDownloadCache.indexOfKey(item.id) >= 0) return
            runningDownloadCache.put(item.id, pending)
            // Clearing the id re-arms the one-time failure handling for this new attempt.
            failedDownloadIds.remove(item.id)
        }
        stopJob?.cancel()
        // The task starts IDLE with the item's stored sizes and percent, so an item paused at 40
        // gets progress 40 and its saved downloadSize. This service is the task's TaskListener.
        val task = HpDownloadTask(
            item.id, item.url, item.filename, item.ext, MediaHelper.getCachePath(this), 0, item.isM3U8,
            item.totalSize, item.downloadSize, TaskState.IDLE, item.percent.toInt(),
            @Suppress("UNCHECKED_CAST") (item.header as Map<String, String>?), this, "", isSpeedThrottled
        )
        // Saves PENDING before the engine reports anything, so the stored row shows the item as
        // queued at once.
        launchDownloadTask(pending, isDownload = true, action = null)
        hpDownload.startInfoFetch(task)
    }

    /**
     * Writes [item] to Room and, for an item still downloading ([isDownload]), into the running
     * cache, then refreshes the notification; [action] is broadcast in the app with the item's id.
     */
    fun launchDownloadTask(item: VideoItem, isDownload: Boolean, action: String?) {
        // Only an entry already present is refreshed. Callbacks that arrive after pause or delete
        // removed the id therefore cannot put it back in the cache.
        if (isDownload) {
            synchronized(cacheLock) {
                if (runningDownloadCache.indexOfKey(item.id) >= 0) runningDownloadCache.put(item.id, item)
            }
        }
        // The Room write hops to writer, and the notification and broadcast follow on Main. A
        // receiver of the broadcast can therefore rely on the row already being saved.
        serviceScope.launch {
            withContext(writer) { videoItemRepository.save(item) }
            updateNotification()
            // setPackage limits delivery to this app's own receivers.
            if (action != null) sendBroadcast(Intent(action).setPackage(packageName).putExtra(KEY_VIDEO_ITEM, item.id))
        }
    }

    /** The first failure of a download: its ERROR state is stored, and the service may stop. */
    suspend fun markDownloadFailed(item: VideoItem) {
        // Goes through the same single writer as launchDownloadTask, so this ERROR row lands after
        // every write already queued.
        withContext(writer) { videoItemRepository.save(item) }
        Log.w(logTag, "markDownloadFailed: ${item.url}")
        stopIfIdle(this)
    }

    /** Stops the task of [id] (the engines' pause) and stores the item as paused. */
    private suspend fun pauseDownload(id: Long) {
        // The entry is removed before the engine pauses. The onCancel this triggers then finds
        // nothing and returns, so only this method writes the PAUSE state.
        val running = synchronized(cacheLock) {
            runningDownloadCache.get(id).also { runningDownloadCache.remove(id) }
        }
        hpDownload.pauseTask(id)
        // An item not running falls back to its stored row, so a queued or failed item can still
        // be marked paused; an unknown id returns without writing.
        val item = running ?: withContext(Dispatchers.IO) { videoItemRepository.getVideoItem(id) } ?: return
        launchDownloadTask(item.copy(state = DownloadState.PAUSE), isDownload = false, action = null)
    }

    /** Pauses every running download. */
    private suspend fun pauseAll() {
        // The ids are copied under the lock first, because pauseDownload removes entries and
        // suspends between them.
        val ids = synchronized(cacheLock) { LongArray(runningDownloadCache.size()) { runningDownloadCache.keyAt(it) } }
        ids.forEach { pauseDownload(it) }
    }

    /** Stops the task of [id], then removes its partial files, its published file and its row. */
    private suspend fun deleteDownload(id: Long) {
        // Removed before refreshVideoItem stops the task, so the cancel callback finds no entry
        // and does not save the item back as paused.
        synchronized(cacheLock) { runningDownloadCache.remove(id) }
        val item = withContext(Dispatchers.IO) { videoItemRepository.getVideoItem(id) } ?: return
        refreshVideoItem(id)
        withContext(Dispatchers.IO) {
            val cache = MediaHelper.getCachePath(this@DownloadService)
            // Clears the cached file name.ext, then a folder named after the item, then the file
            // at filePath.
            File(cache, "${item.filename}.${item.ext}").delete()
            File(cache, item.filename).deleteRecursively()
            File(item.filePath).delete()
            // Above P, downloads also have MediaStore rows, so rows whose display name matches
            // either form are removed.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                contentResolver.delete(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    MediaStore.Downloads.DISPLAY_NAME + " IN (?, ?)",
                    arrayOf(item.filename, "${item.filename}.${item.ext}")
                )
            }
        }
        // The row goes last, after the files, through the same serial writer as every other save.
        withContext(writer) { videoItemRepository.delete(item) }
        updateNotification()
    }

    /**
     * LongSparseArray keeps keys sorted, so valueAt(0) is the running item with the smallest id;
     * that item titles the notification.
     */
    private fun runningItem(): VideoItem? = synchronized(cacheLock) {
        if (runningDownloadCache.size() > 0) runningDownloadCache.valueAt(0) else null
    }

    private fun notificationTitle(item: VideoItem?): String =
        item?.filename ?: getString(R.string.download_notification_idle)

    private fun updateNotification() {
        val item = runningItem()
        notifier.show(notificationTitle(item), item?.percent?.toInt() ?: -1)
    }

    /** Mirrors the task's progress and sizes into its cached item under [state]. */
    private fun mirror(task: HpDownloadTask, state: DownloadState) {
        // A task without a cache entry (paused, deleted or not started here) is ignored, so a late
        // progress call cannot revive its row.
        val item = synchronized(cacheLock) { runningDownloadCache.get(task.id) } ?: return
        launchDownloadTask(
            item.copy(state, task.progress, task.totalSize, task.downloadedSize, task.ext, task.isHls),
            isDownload = true, action = null
        )
    }

    // The engines' callbacks, from their threads.

    override fun onAdded(task: HpDownloadTask) = mirror(task, DownloadState.INFO_PARSED)

    override fun onStart(task: HpDownloadTask) = mirror(task, DownloadState.RUNNING)

    /** Progress 100 of an HLS task comes just before its segments are merged. */
    override fun onProgress(task: HpDownloadTask) =
        mirror(task, if (task.isHls && task.progress == 100) DownloadState.MERGING else DownloadState.RUNNING)

    /**
     * finishDownload runs on IO with the item as last mirrored; the cache entry is not removed
     * here.
     */
    override fun onComplete(task: HpDownloadTask) {
        val item = synchronized(cacheLock) { runningDownloadCache.get(task.id) } ?: return
        serviceScope.launch(Dispatchers.IO) { task.finishDownload(item, this@DownloadService) }
    }

    /** A cancel that this service did not ask for leaves the item paused. */
    override fun onCancel(task: HpDownloadTask) {
        // The entry is removed so the item no longer counts as running. After a pause or delete it
        // is already gone, and this returns early.
        val item = synchronized(cacheLock) {
            runningDownloadCache.get(task.id).also { runningDownloadCache.remove(task.id) }
        } ?: return
        launchDownloadTask(item.copy(DownloadState.PAUSE, task.progress, task.totalSize, task.downloadedSize), false, null)
        stopIfIdle(this)
    }

    override fun onError(task: HpDownloadTask) {
        serviceScope.launch { handleDownloadError(task) }
    }

    override fun onRemoved(task: HpDownloadTask) {
    }

    companion object {
        /**
         * Key of the item's long id, both in start intents and in the broadcasts sent by
         * launchDownloadTask.
         */
        const val KEY_VIDEO_ITEM = "com.garvevo.videodownloader.downloadservice.KeyVideoItem"
        const val ACTION_START_SINGLE = "com.garvevo.videodownloader.downloadservice.StartSingleDownload"
        const val ACTION_PAUSE_SINGLE = "com.garvevo.videodownloader.downloadservice.PauseSingleDownload"
        const val ACTION_DELETE_SINGLE = "com.garvevo.videodownloader.downloadservice.DeleteSingleDownload"
        const val ACTION_PAUSE_ALL = "com.garvevo.videodownloader.downloadservice.PauseALLDownload"
        const val ACTION_START_ALL = "com.garvevo.videodownloader.downloadservice.StartALLDownload"

        /** Starts the service through MediaSupport.startDownloadService (a failed start is logged). */
        @JvmStatic
        fun startService(context: Context, intent: Intent) = MediaSupport.startDownloadService(context, intent)

        /** Once no download runs, the service stops after the idle delay; a new download cancels that. */
        @JvmStatic
        fun stopIfIdle(service: DownloadService) {
            // Runs as a main-thread coroutine, so stopJob is read and replaced only after the
            // main-thread work that called this has finished.
            service.serviceScope.launch {
                service.stopJob?.cancel()
                // Any earlier countdown is dropped. An empty cache starts a fresh one and switches
                // the notification to the idle title; a non-empty cache leaves no countdown.
                service.stopJob = if (service.runningItem() == null) {
                    service.updateNotification()
                    service.serviceScope.launch { service.stopServiceAfterDelay() }
                } else null
            }
        }
    }
}
