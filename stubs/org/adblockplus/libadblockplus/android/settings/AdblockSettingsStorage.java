package org.adblockplus.libadblockplus.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Adblock Plus's settings storage (libadblockplus-android is not served): keeps the
 * enabled flag in the given SharedPreferences. load() is null until something was saved.
 */
public class AdblockSettingsStorage {
    private static final String KEY_ENABLED = "enabled";

    private final SharedPreferences preferences;

    public AdblockSettingsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Settings used while nothing is stored: ad blocking on. */
    public static AdblockSettings getDefaultSettings(Context context) {
        AdblockSettings settings = new AdblockSettings();
        settings.setAdblockEnabled(true);
        return settings;
    }

    public AdblockSettings load() {
        if (!preferences.contains(KEY_ENABLED)) {
            return null;
        }
        AdblockSettings settings = new AdblockSettings();
        settings.setAdblockEnabled(preferences.getBoolean(KEY_ENABLED, true));
        return settings;
    }

    public void save(AdblockSettings settings) {
        preferences.edit().putBoolean(KEY_ENABLED, settings.isAdblockEnabled()).apply();
    }
}
