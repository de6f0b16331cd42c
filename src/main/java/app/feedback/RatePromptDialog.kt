/*
 * The show decision and launch counter live in shared preferences, read fresh through the activity
 * on every call. Callers increment the count, ask shouldShowDialog, then show.
 */
package app.feedback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.app.AppCompatActivity

/**
 * The rate prompt HomeFragment shows on launch: title, message, a "later" and a "rate" button.
 * Its state is kept in the shared preferences file of the app's rating dialogs
 * ("my_awesome_app_rate"): launch_times counts the launches (incrementLaunchTimes), and
 * dialog_agreed is set once the user chose to rate. The prompt shows while the user has neither
 * agreed nor asked the rating dialog not to show again (dialog_do_not_show_again), and the launch
 * count has not passed maxLaunchTimes, so at most on that many launches.
 * "Rate" opens the app's store page; "later" only closes the prompt.
 */
class RatePromptDialog private constructor(private val builder: Builder) {

    /**
     * Read through the builder each time; the dialog keeps no activity of its own.
     */
    private val activity: AppCompatActivity get() = builder.activity

    /**
     * A getter, not a stored value: each access asks the activity for the preferences file again.
     */
    private val preferences get() = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun incrementLaunchTimes() {
        // A missing count reads as 0, so the first call stores 1. apply writes in the background.
        val launchTimes = preferences.getInt(KEY_LAUNCH_TIMES, 0)
        preferences.edit().putInt(KEY_LAUNCH_TIMES, launchTimes + 1).apply()
    }

    fun shouldShowDialog(): Boolean {
        if (preferences.getBoolean(KEY_AGREED, false)) return false
        if (preferences.getBoolean(KEY_DO_NOT_SHOW_AGAIN, false)) return false
        // With maxLaunchTimes 3, counts 0 to 3 show the prompt and 4 onward do not. With the
        // builder's default of 0, only a count never incremented shows it.
        return preferences.getInt(KEY_LAUNCH_TIMES, 0) <= builder.maxLaunchTimes
    }

    fun show() {
        val dialog = MaterialAlertDialogBuilder(activity)
        // A resource id of 0 means unset, so that title or message is left out.
        if (builder.titleRes != 0) dialog.setTitle(builder.titleRes)
        if (builder.messageRes != 0) dialog.setMessage(builder.messageRes)
        // With a null listener, the neutral button does nothing beyond the dialog's own dismissal.
        dialog.setNeutralButton(builder.neutralRes) { _, _ -> builder.listener?.onNeutralButtonClick() }
        // Agreement is stored before the store is asked to open, so the prompt stays off even when
        // no app can open the page.
        dialog.setPositiveButton(builder.positiveRes) { _, _ ->
            preferences.edit().putBoolean(KEY_AGREED, true).apply()
            openStorePage()
            builder.listener?.onPositiveButtonClick()
        }
        dialog.show()
    }

    private fun openStorePage() {
        // The app's own package name selects its store listing.
        val packageName = activity.packageName
        try {
            // The market scheme goes to a store app; ActivityNotFoundException means none is
            // installed.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // No store app: the store's web page instead.
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e: ActivityNotFoundException) {
                // Nothing can open it.
            }
        }
    }

    class Builder(val activity: AppCompatActivity) {
        var titleRes = 0
        var messageRes = 0
        var neutralRes = 0
        var positiveRes = 0
        /**
         * Left at 0, the prompt shows only before the first incrementLaunchTimes.
         */
        var maxLaunchTimes = 0
        var listener: DialogListener? = null

        /** Kept only: the prompt uses the platform dialog's button layout. */
        var layoutMode = 0

        fun setTitle(res: Int) = apply { titleRes = res }
        fun setMessage(res: Int) = apply { messageRes = res }
        fun setNeutralButton(res: Int) = apply { neutralRes = res }
        fun setPositiveButton(res: Int) = apply { positiveRes = res }
        fun setMaxLaunchTimes(times: Int) = apply { maxLaunchTimes = times }
        fun setDialogListener(listener: DialogListener) = apply { this.listener = listener }
        fun setLayoutMode(mode: Int) = apply { layoutMode = mode }
        /**
         * The dialog keeps the builder itself, so setters called after build still change later
         * shows.
         */
        fun build() = RatePromptDialog(this)
    }

    companion object {
        /**
         * RateUsDialog reads the same file and the same do-not-show-again key, so choosing "never"
         * there also stops this prompt.
         */
        const val PREFS_NAME = "my_awesome_app_rate"
        const val KEY_LAUNCH_TIMES = "launch_times"
        const val KEY_AGREED = "dialog_agreed"
        const val KEY_DO_NOT_SHOW_AGAIN = "dialog_do_not_show_again"
    }
}
