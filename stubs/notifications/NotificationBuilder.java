package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX NotificationCompat.Builder with the fields the app sets directly: the notification
 * (its small icon), the content intent, the priority and auto-cancel. build() applies them.
 */
public final class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int priority;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public void setTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void setText(CharSequence text) {
        builder.setContentText(text);
    }

    public Notification build() {
        return builder.setSmallIcon(notification.icon).setContentIntent(contentIntent)
                .setPriority(priority).setAutoCancel(autoCancel).build();
    }
}
