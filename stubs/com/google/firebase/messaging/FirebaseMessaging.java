package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging (not served here; the real one needs google-services
 * config and network). Topic subscriptions are recorded in memory; nothing is sent.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /**
     * Returns nothing here, whereas Firebase's subscribeToTopic returns a Task<Void>.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** The topics subscribed to so far, in order. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}
