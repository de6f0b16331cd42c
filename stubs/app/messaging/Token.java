package app.messaging;

import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Messaging's TopicOperation (package-private in the library): one queued
 * topic operation ("S" subscribe or "U" unsubscribe) and its topic.
 */
public final class Token {
    public static final Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String operation;
    public final String topic;

    public Token(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
