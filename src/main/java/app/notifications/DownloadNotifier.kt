/*
 * Builds and posts the single download notification. build assembles it with three broadcast
 * actions and a content intent. show posts it under the fixed NOTIFICATION_ID, so each call
 * replaces the previous one, and cancel removes that same id. The channel is created in init,
 * before any build. Broadcast intents are addressed to the receiver class by name, and the tap
 * intent goes to the main activity with KEY_IS_PROGRESS set.
 */
package app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.data.StateHolder
import com.garvevo.videodownloader.R

/**
 * The download notification (DI id 18): a progress notification on its own channel with Pause all,
 * Resume all and Quit actions, which NotificationReceiver forwards to the download service; a tap
 * opens the Downloads tab. [enabled] is the notifications preference as read when the notifier was
 * built: when false, [show] posts nothing, while [build] still gives the notification a foreground
 * service needs.
 */
class DownloadNotifier(
    private val context: Context,
    val repository: StateHolder,
    @JvmField var enabled: Boolean,
) {
    private val manager = NotificationManagerCompat.from(context)

    init {
        // Creating a channel that already exists does not fail, so building a second notifier is
        // harmless; IMPORTANCE_LOW keeps the updates silent.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.download_channel_name))
                .setDescription(context.getString(R.string.download_channel_description))
                .build()
        )
    }

    /**
     * The notification for [title] (null: the default title) at [progress] percent; a null
     * progress shows an indeterminate bar, a negative one no bar.
     */
    fun build(title: String?, progress: Int?): Notification {
        // setOnlyAlertOnce means repeated progress updates under the same id do not alert again,
        // and setOngoing marks the notification as ongoing.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title ?: context.getString(R.string.download_notification_title))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentIntent(openDownloads())
            .addAction(0, context.getString(R.string.download_action_pause_all), action(ACTION_PAUSE_ALL, 1))
            .addAction(0, context.getString(R.string.download_action_start_all), action(ACTION_START_ALL, 2))
            .addAction(0, context.getString(R.string.download_action_quit), action(ACTION_SHUT_DOWN, 3))
        when {
            progress == null -> builder.setProgress(100, 0, true)
            // Values above 100 are clamped, so progress 140 draws a full bar. A negative value
            // matches neither branch and no bar is set: -1 shows only the title and actions.
            progress >= 0 -> builder.setProgress(100, progress.coerceAtMost(100), false)
        }
        return builder.build()
    }

    /** Posts (or updates) the notification, if notifications are enabled. */
    fun show(title: String?, progress: Int?) {
        // Both the stored preference and the system-level switch must allow it; if either is off,
        // show does nothing, while cancel still works.
        if (!enabled || !manager.areNotificationsEnabled()) return
        try {
            manager.notify(NOTIFICATION_ID, build(title, progress))
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted: nothing is shown.
        }
    }

    /** Removes the notification. */
    fun cancel() {
        manager.cancel(NOTIFICATION_ID)
    }

    private fun action(action: String, requestCode: Int): PendingIntent {
        val intent = Intent(action).setClassName(context, RECEIVER_CLASS)
        // Each action gets its own request code, 1 to 3 with 0 for the tap intent, so the four
        // PendingIntents stay distinct. FLAG_UPDATE_CURRENT refreshes an existing one, and Android
        // 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun openDownloads(): PendingIntent {
        // NEW_TASK is needed because the intent is started from outside an activity; CLEAR_TOP
        // clears any activities above an existing MainActivity.
        val intent = Intent().setClassName(context, MAIN_ACTIVITY_CLASS)
            .putExtra("KEY_IS_PROGRESS", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The receiver and the activity are named as strings, so renaming either class means updating
     * these too.
     */
    companion object {
        const val CHANNEL_ID = "downloads"
        const val RECEIVER_CLASS = "com.garvevo.videodownloader.receivers.NotificationReceiver"
        const val MAIN_ACTIVITY_CLASS = "com.garvevo.videodownloader.MainActivity"
        const val NOTIFICATION_ID = 2001
        const val ACTION_PAUSE_ALL = "com.garvevo.videodownloader.reciever.pauseall"
        const val ACTION_START_ALL = "com.garvevo.videodownloader.reciever.startall"
        const val ACTION_SHUT_DOWN = "com.garvevo.videodownloader.reciever.shutdownapp"
    }
}
