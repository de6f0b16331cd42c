package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Messaging's SharedPreferencesQueue (package-private in the library) as the
 * app's copy of its topics store (app.messaging.AppIdStore) reads it: the pending topic operations,
 * loaded from the "topic_operation_queue" preference, items separated by ",".
 */
public final class PreferenceStore {
    public final ArrayDeque queue = new ArrayDeque();
    public final SharedPreferences preferences;
    public final Executor executor;

    private PreferenceStore(SharedPreferences preferences, Executor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    public static PreferenceStore create(SharedPreferences preferences, Executor executor) {
        PreferenceStore store = new PreferenceStore(preferences, executor);
        synchronized (store.queue) {
            for (String item : preferences.getString("topic_operation_queue", "").split(",", -1)) {
                if (!item.isEmpty()) {
                    store.queue.add(item);
                }
            }
        }
        return store;
    }
}
