/*
 * Shows the app's settings screen: the activity hosts one preference fragment and turns both the
 * toolbar navigation icon and the home menu item into back presses. The fragment inflates the
 * preference XML, hands some rows to helper holders, and routes seven rows through one click
 * handler that branches on the preference key. Injected services drive the rest: the ad-free flow
 * hides the remove-ads row, a remote config flag plus the ad-free state decide whether an
 * interstitial shows on entry, and the ads consent status decides whether the privacy options row
 * is visible.
 */
package com.garvevo.videodownloader.settings

import android.os.Bundle
import android.view.MenuItem
import android.content.Intent
import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.garvevo.videodownloader.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import holders.SearchEngineDialogHolder
import screens.ThemeSettings
import app.media.DialogUtils
import app.billing.BillingManager
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ads.InterstitialAdLoader
import app.search.SearchEngineProvider
import app.data.AddFreeManager
import app.data.SiteRepository
import p4.MediaPreferenceHolder
import app.feedback.MailSettings
import app.feedback.RateUsDialog
import app.settings.SettingsPreferenceClickListener
import app.session.SessionManager as RemoteConfig
import app.injection.GeneratedComponentActivity

@AndroidEntryPoint
class SettingsActivity : GeneratedComponentActivity(1) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // Only added on a fresh start; after recreation the FragmentManager restores the existing
        // fragment, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }

        // The layout must contain R.id.toolbar, otherwise the non-null assertion throws here.
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)!!

        // Goes back when the toolbar's navigation icon is clicked
        callbackFlow {
            toolbar.setNavigationOnClickListener { trySend(Unit) }
            // awaitClose keeps the flow open until lifecycleScope is cancelled, then removes the
            // listener; conflate below collapses taps arriving while a back press is still being
            // handled into a single pending one.
            awaitClose { toolbar.setNavigationOnClickListener(null) }
        }
            .conflate()
            .onEach { onBackPressed() }
            .launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home item as consumed so no other handler also reacts to it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @AndroidEntryPoint
    class SettingsFragment : HiltPreferenceFragment() {

        @Inject
        lateinit var searchEngineProvider: SearchEngineProvider

        /**
         * Public because code outside this fragment reads it to delete stored site rows when
         * history is cleared.
         */
        @Inject
        lateinit var siteRepository: SiteRepository

        /**
         * Supplies both addFreeFlow, for live updates, and isAddFree, for a one-time read.
         */
        @Inject
        lateinit var simpleDataStore: AddFreeManager

        @Inject
        lateinit var interstitialAdLoader: InterstitialAdLoader

        @Inject
        lateinit var adsHelper: BillingManager

        @Inject
        lateinit var remoteConfig: RemoteConfig

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Every row below is looked up by key with findPreference, which yields null for a key
            // missing from the XML; the ?. calls then skip that row.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            // Keeps the remove ads preference in sync with the ad-free state
            simpleDataStore.addFreeFlow
                .onEach { isAddFree ->
                    findPreference<Preference>(getString(R.string.pref_key_remove_ads))?.isVisible = !isAddFree
                }
                .launchIn(lifecycleScope)

            // Headers
            val premiumVersion = findPreference<Preference>(getString(R.string.pref_key_remove_ads))
            premiumVersion?.onPreferenceClickListener = SettingsPreferenceClickListener(this, 0)
            // General
            ThemeSettings(
                requireContext(),
                findPreference<ListPreference>(getString(R.string.pref_key_default_theme))
            )
            // The download location row is requested as a DownloadPreference, so its single-line,
            // end-aligned summary applies there.
            MediaPreferenceHolder(
                findPreference<DownloadPreference>(getString(R.string.pref_key_download_location)),
                requireContext(),
                this
            )

            // The holder instances are not stored; whatever wiring they do must happen in their
            // constructors.
            SearchEngineDialogHolder(
                findPreference<Preference>(getString(R.string.pref_key_search_engine)),
                searchEngineProvider,
                this
            )

            // Clear cookie, clear history, clear cache, help, about, rate us and privacy options
            // all share onPreferenceClick, which picks the action from the key.
            findPreference<Preference>(getString(R.string.pref_key_clear_cookie))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            findPreference<Preference>(getString(R.string.pref_key_clear_history))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            findPreference<Preference>(getString(R.string.pref_key_clear_cache))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            // Info
            findPreference<Preference>(getString(R.string.pref_key_help))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            findPreference<Preference>(getString(R.string.pref_key_about))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            findPreference<Preference>(getString(R.string.pref_key_rate_us))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            findPreference<Preference>(getString(R.string.pref_key_privacy_options))?.setOnPreferenceClickListener {
                onPreferenceClick(it)
            }

            // Show an interstitial if the user is not ad free and remote config allows it
            val isAdded = simpleDataStore.isAddFree
            // Read once per creation; onCreatePreferences runs again when the fragment is
            // recreated, for example on rotation, so the check and the ad can repeat.
            if (!isAdded) {
                // Both conditions must hold: the user is not ad-free and the remote flag is true.
                val addShowInSettings = remoteConfig.config.getBoolean("show_setting_screen_add")
                if (addShowInSettings) {
                    interstitialAdLoader.showAd(requireActivity())
                }
            }

            // The consent requirement is read once here; privacyVisibility is fixed for the life
            // of this fragment.
            val user = UserMessagingPlatform.getConsentInformation(this.requireContext())
            val privacyVisibility =
                user.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

            // Each ad-free emission re-applies the value captured above; the consent status itself
            // is not read again.
            simpleDataStore.addFreeFlow
                .onEach {
                    findPreference<Preference>(getString(R.string.pref_key_privacy_options))?.isVisible =
                        privacyVisibility
                }
                .launchIn(lifecycleScope)
        }

        @Suppress("NestedBlockDepth")
        fun onPreferenceClick(preference: Preference?): Boolean {
            // Keys are compared with resource strings at click time. A null preference gives a
            // null key, so no branch matches; inside a branch the preference is non-null because
            // its key matched.
            when (preference?.key) {
                getString(R.string.pref_key_clear_cookie) -> {
                    // Each clear action first asks for confirmation; the Reference object passed
                    // last receives the fragment and acts on it.
                    DialogUtils.showConfirmationDialog(
                        preference!!.context,
                        R.string.pref_clear_cookie,
                        R.string.pref_clear_cookie_warning,
                        R.string.clear,
                        ClearCookieReference(this@SettingsFragment)
                    )
                }

                getString(R.string.pref_key_clear_history) -> {

                    DialogUtils.showConfirmationDialog(
                        preference!!.context,
                        R.string.pref_clear_history,
                        R.string.pref_clear_history_warning,
                        R.string.clear,
                        ClearHistoryReference(this@SettingsFragment)
                    )

                }

                getString(R.string.pref_key_clear_cache) -> {

                    DialogUtils.showConfirmationDialog(
                        preference!!.context, R.string.pref_clear_cache,
                        R.string.pref_clear_cache_warning,
                        R.string.clear,
                        ClearCacheReference(this@SettingsFragment)
                    )

                }

                getString(R.string.pref_key_help) ->
                    startActivity(Intent(requireContext(), OnBoardingActivity::class.java))

                getString(R.string.pref_key_about) ->
                    DialogUtils.showAboutDialog(this@SettingsFragment.requireContext())

                // The builder calls only configure the dialog; nothing appears until the final
                // show().
                getString(R.string.pref_key_rate_us) ->
                    RateUsDialog(requireActivity() as AppCompatActivity)
                        .showTitle()
                        .showIcon()
                        .showNegativeButton()
                        .showPositiveButton()
                        .threshold(4)
                        .mailSettings(MailSettings())
                        .session(1)
                        .show()

                // The empty callback ignores the result of the privacy options form.
                getString(R.string.pref_key_privacy_options) ->
                    UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { }

            }


            // Always true, so every click routed here counts as handled, including keys that
            // matched no branch.
            return true
        }


        /**
         * Does nothing when the fragment has no view, such as before its view is created or after
         * it is destroyed.
         */
        fun showSnackbar(@StringRes stringRes: Int) {
            view?.apply {
                Snackbar
                    .make(this, this.resources.getText(stringRes), Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        companion object {
            // A constant the Java helpers acting for this fragment read (and do not use).
            const val DEFAULT_FLAG = 0
        }
    }
}
