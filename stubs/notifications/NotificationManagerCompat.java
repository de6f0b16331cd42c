package notifications;

import android.app.Notification;
import android.content.Context;

/** AndroidX NotificationManagerCompat, built from a context. */
public final class NotificationManagerCompat {
    private final androidx.core.app.NotificationManagerCompat manager;

    public NotificationManagerCompat(Context context) {
        this.manager = androidx.core.app.NotificationManagerCompat.from(context);
    }

    @android.annotation.SuppressLint("MissingPermission")
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
