package g7;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for the switch-lambda success continuation Firebase Messaging runs on its topics
 * subscriber (Firebase is not served here). Kind 11 subscribes to the topic.
 */
public class a_2 {
    public final int kind;
    public final String topic;

    public a_2(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    public Object then(FirebaseMessaging subscriber) {
        switch (kind) {
            case 11:
                subscriber.subscribeToTopic(topic);
                return null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
