/*
 * Shows the download folder in its preference's summary and routes clicks to a shared dispatcher
 * that reads this object's context and lifecycle owner. Both fields are assigned before the
 * listener is registered, so they are already set when a click calls back.
 */
package settingshost;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;

import app.callbacks.CallbackDispatcher;

/**
 * The download-location preference and what its click needs: the context the folder chooser is
 * built with and the lifecycle owner the click work and the dialog are tied to. Creating it shows
 * the stored folder (else the default download folder) as the summary and registers
 * CallbackDispatcher kind 8 as the click listener, which runs PreferenceClickTask (the location
 * picker). A missing preference is skipped.
 */
public final class SettingsHost {
    public final Context appContext;
    public final LifecycleOwner lifecycleOwner;

    public SettingsHost(Preference preference, Context context, LifecycleOwner lifecycleOwner) {
        this.appContext = context;
        this.lifecycleOwner = lifecycleOwner;
        if (preference != null) {
            // The default path is computed even when a value is stored, because getString needs it
            // as the fallback for an unset key.
            String defaultPath = app.media.MediaHelper.getDownloadPath(context);
            // With no shared preferences, stored stays null and the summary below falls back to
            // defaultPath. Otherwise an unset key yields defaultPath itself.
            String stored = preference.getSharedPreferences() != null
                    ? preference.getSharedPreferences().getString(preference.getKey(), defaultPath)
                    : null;
            preference.setSummary(stored != null ? stored : defaultPath);
            preference.setOnPreferenceClickListener(new CallbackDispatcher(8, this));
        }
    }
}
