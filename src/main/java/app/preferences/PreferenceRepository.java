/*
 * Reads and writes the app settings in the default SharedPreferences. Instance methods read the
 * download folder through the injected context. The onboarding flag has static accessors that take
 * a context, so they work before any instance exists.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.media.MediaHelper;

import com.garvevo.videodownloader.R;

/**
 * The app's settings. They live in the default SharedPreferences, the file the settings screen
 * writes, so a value chosen there is what this class reads.
 */
public final class PreferenceRepository {
    /** Key of the first-run flag: true once onboarding has gone on to MainActivity. */
    public static final String KEY_ONBOARDING_DONE = "pref_key_onboarding_done";

    public final Context context;

    public final SharedPreferences sharedPreferences;

    /** The same store as sharedPreferences, under the second name some callers use. */
    public final SharedPreferences preferences;

    public PreferenceRepository(Context context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = this.sharedPreferences;
    }

    /** The download folder: the one chosen in settings, else Downloads/VideoDownloads. */
    public String getSaveDir() {
        String defaultDir = MediaHelper.getDownloadPath(context);
        // The key comes from the same string resource the settings screen uses; with nothing
        // stored, MediaHelper's default is returned.
        String dir = sharedPreferences.getString(context.getString(R.string.pref_key_download_location), defaultDir);
        // getString is nullable in its signature, and a null result still falls back to the
        // default.
        return dir != null ? dir : defaultDir;
    }

    public String getSaveLocation() {
        return getSaveDir();
    }

    /** Whether the first-run onboarding has been finished. */
    public static boolean isOnboardingDone(Context context) {
        // false until setOnboardingDone(true), so a first launch reads as not done.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ONBOARDING_DONE, false);
    }

    public static void setOnboardingDone(Context context, boolean done) {
        // apply writes to disk in the background but updates the in-memory value at once, so an
        // isOnboardingDone call made right after sees the new flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ONBOARDING_DONE, done).apply();
    }
}
