package com.garvevo.videodownloader.downloadService

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import app.download.coroutines.stopServiceAfterDelay
import app.media.MediaSupport
import app.notifications.DownloadNotifier
import com.garvevo.videodownloader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The foreground service of the download queue, so far with what starting it needs: HomeFragment
 * starts it (with no action) on every view creation. A start through startForegroundService must
 * reach startForeground, so every start shows the download notification; with nothing to run the
 * service is idle and stops itself 5 s later (a new start within that time restarts the wait).
 * The queue's actions (start, pause or delete one download, pause all, start all) are not handled
 * here yet.
 */
class DownloadService : Service() {

    val logTag = "DownloadService"

    /** Cancelled when the service is destroyed. */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var stopJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(logTag, "onStartCommand: ${intent?.action}")
        ServiceCompat.startForeground(
            this, DownloadNotifier.NOTIFICATION_ID, idleNotification(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
        stopIfIdle(this)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    /** The download notification with no download running, on the downloads channel. */
    private fun idleNotification(): Notification {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(DownloadNotifier.CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.download_channel_name))
                .setDescription(getString(R.string.download_channel_description))
                .build()
        )
        return NotificationCompat.Builder(this, DownloadNotifier.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(R.string.download_notification_idle))
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        /** Starts the service through MediaSupport.startDownloadService (a failed start is logged). */
        @JvmStatic
        fun startService(context: Context, intent: Intent) = MediaSupport.startDownloadService(context, intent)

        /** With no download running, stops the service after the idle delay. */
        @JvmStatic
        fun stopIfIdle(service: DownloadService) {
            service.stopJob?.cancel()
            service.stopJob = service.serviceScope.launch { service.stopServiceAfterDelay() }
        }
    }
}
