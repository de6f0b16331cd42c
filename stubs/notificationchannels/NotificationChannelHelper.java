package notificationchannels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** R8's outlined API 26 calls: a notification channel of default importance. */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {}

    /** The outlined class's initialisation; nothing to prepare here. */
    public static void prepare() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
