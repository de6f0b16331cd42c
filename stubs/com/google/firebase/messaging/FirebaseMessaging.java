package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging (not served here; the real one needs google-services
 * config and network). Topic subscriptions are recorded in memory; nothing is sent.
 */
public class FirebaseMessaging {
    /** The messaging store (minified static k); the stand-in keeps none. */
    public static lb.c_2 k;

    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The topics-subscriber task (minified g): m = onSuccessTask. */
    public final TopicsTask g = new TopicsTask(this);

    public static synchronized FirebaseMessaging getInstance(jc.g_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(jc.g_2.c());
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** The topics subscribed to so far, in order. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }

    /** A completed task whose result is the topics subscriber; m runs the continuation on it now. */
    public static final class TopicsTask {
        private final FirebaseMessaging subscriber;

        TopicsTask(FirebaseMessaging subscriber) {
            this.subscriber = subscriber;
        }

        public TopicsTask m(g7.a_2 continuation) {
            continuation.then(subscriber);
            return this;
        }
    }
}
