package payloads;

import android.os.Bundle;

/**
 * Firebase Cloud Messaging's notification parameters of a message bundle: the "gcm.n." keys (or
 * their older "gcm.notification." form), with "gcm.n.e" = "1" marking a notification payload.
 */
public final class RemotePayload {
    public final Bundle bundle;

    public RemotePayload(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotificationPayload(Bundle bundle) {
        return "1".equals(new RemotePayload(bundle).getString("e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
