/*
 * Stores the context before registering the kind 10 dispatcher on the preference, because that
 * listener later reads the theme options through host; with no preference found, only the context
 * is kept.
 */
package screens;

import android.content.Context;

import androidx.preference.ListPreference;

import app.callbacks.CallbackDispatcher;

/**
 * The default-theme preference (light, dark or follow the system). Creating it registers
 * CallbackDispatcher kind 10 as the preference's change listener; that listener reads the theme
 * options from host and applies the chosen night mode at once. A missing preference is skipped.
 */
public final class ThemeSettings {
    /** The context the theme options array is read from. */
    public final Context host;

    public ThemeSettings(Context context, ListPreference preference) {
        this.host = context;
        if (preference != null) {
            preference.setOnPreferenceChangeListener(new CallbackDispatcher(10, this));
        }
    }
}
