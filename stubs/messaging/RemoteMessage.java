package messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/**
 * Firebase Cloud Messaging's RemoteMessage: the message bundle, its notification (filled from the
 * bundle by the caller when it holds one) and its data, the keys that are not FCM's own.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public NotificationData notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public java.util.Map<String, String> getData() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
