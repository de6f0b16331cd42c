package messaging;

import payloads.RemotePayload;

/** Firebase Cloud Messaging's RemoteMessage.Notification: the title and body of the payload. */
public final class NotificationData {
    public final String title;
    public final String body;

    public NotificationData(RemotePayload payload) {
        this.title = payload.getString("title");
        this.body = payload.getString("body");
    }
}
