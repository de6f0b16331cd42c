package p4

import android.content.Context
import app.media.MediaHelper
import com.garvevo.videodownloader.settings.DownloadPreference
import com.garvevo.videodownloader.settings.SettingsActivity

/**
 * The download-location preference of the settings screen. Creating it shows the chosen folder
 * (the saved path under the preference key, else the default download folder) as the summary. A
 * missing preference is skipped. Choosing another folder (J36) is not wired here yet.
 */
class MediaPreferenceHolder(
    val preference: DownloadPreference?,
    val context: Context,
    val fragment: SettingsActivity.SettingsFragment
) {
    init {
        if (preference != null) {
            val defaultPath = MediaHelper.getDownloadPath(context)
            preference.summary = preference.sharedPreferences?.getString(preference.key, defaultPath) ?: defaultPath
        }
    }
}
