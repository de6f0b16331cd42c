package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tasks.PendingTask;

/**
 * Stand-in for Firebase Remote Config (not served here; the real one needs google-services config
 * and network). The fetch reaches no server: it completes at once with false (nothing new was
 * activated), and every key reads its default (false, "") unless a test set a value.
 */
public class FirebaseRemoteConfig {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /** fetchAndActivate(): a completed task whose result tells whether new values were activated. */
    public PendingTask a() {
        return PendingTask.completed(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true" in any letter case reads true here, whereas Firebase also reads "1", "t",
        // "yes", "y" and "on" as true.
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : "";
    }

    /** The value of a key as text (the default "" when unset). */
    public String getValue(String key) {
        return getString(key);
    }

    /** For tests: the value a key reads from now on. */
    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
