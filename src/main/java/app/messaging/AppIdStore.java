/*
 * Reads the token stored at the head of a queue kept in a PreferenceStore and splits it into a
 * Token. The constructor stores nothing, so the store field must be assigned before readToken
 * runs; TokenStoreTask assigns it under this instance's lock, the same lock readToken takes.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import prefs.PreferenceStore;

public final class AppIdStore {
    public static WeakReference instanceRef;
    public PreferenceStore store;

    public AppIdStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {}

    public final synchronized Token readToken() {
        PreferenceStore store = this.store;
        String str;
        synchronized ((ArrayDeque) store.queue) {
            str = (String) ((ArrayDeque) store.queue).peek();
        }
        Pattern pattern = Token.pattern;
        // A null or empty head means no token has been stored.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // The stored entry holds two parts separated by '!'.
        String[] split = str.split("!", -1);
        // The -1 limit keeps trailing empty parts, so "a!" gives two parts with an empty second;
        // no '!' or more than one gives null.
        if (split.length != 2) {
            return null;
        }
        return new Token(split[0], split[1]);
    }
}
