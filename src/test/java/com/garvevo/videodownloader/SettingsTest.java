/*
 * Builds SettingsActivity fresh for each test and reaches its preferences through the first
 * fragment, looked up by their key strings. Each test triggers a preference as a user would, by
 * clicking it or firing its change listener, answers any dialog it shows, then checks the outcome
 * in shared preferences, the injected components, the file system or the activity Robolectric
 * recorded as started. Dialog answers go through ProgressTest.answer followed by
 * HomeFragmentTest.settle, and visit and site lookups reuse HistoryTest and BrowserTest helpers.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import app.data.Site;
import app.injection.SingletonComponentImpl;
import app.preferences.PreferenceRepository;
import app.search.SearchEngineProvider;

import com.afollestad.materialdialogs.WhichButton;
import com.garvevo.videodownloader.settings.SettingsActivity;
import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/** The settings screen and what each of its preferences does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment settings;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Relies on the settings fragment being the first fragment the activity's manager lists.
        settings = (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private <T extends Preference> T preference(int key) {
        // findPreference is generic, so the caller's variable type picks T; a mismatched type
        // fails with a cast error at the call.
        return settings.findPreference(activity.getString(key));
    }

    private static void answer(WhichButton button) throws InterruptedException {
        ProgressTest.answer(button);
        // Settles after the press because the dialog's action may post work that the asserts then
        // read.
        HomeFragmentTest.settle();
    }

    private static List<Site> sites() throws InterruptedException {
        return BrowserTest.sites();
    }

    @Test
    public void darkThemeAppliesAtOnceAndBackCloses() {
        ListPreference theme = preference(R.string.pref_key_default_theme);
        String[] options = activity.getResources().getStringArray(R.array.pref_default_theme_options);
        // Option 1 sets night mode on, 0 sets it off and 2 follows the system, and the listener
        // accepts each value.
        assertTrue(theme.callChangeListener(options[1]));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(theme.callChangeListener(options[0]));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(theme.callChangeListener(options[2]));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // The up button, android.R.id.home, finishes the screen.
        Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void theSystemsDarkThemeKeepsTheTextReadable() {
        // Light text on a dark background.
        assertTrue(Color.luminance(((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor()) < 0.5f);
    }

    @Test
    public void clearHistoryDeletesTheSitesOnlyOnceConfirmed() throws Exception {
        // Three visited pages give three stored sites, so the counts below tell a cancelled clear
        // from a confirmed one.
        HistoryTest.visit(List.of("https://example.com/one", "https://example.com/two", "https://example.com/three"));
        assertEquals(3, sites().size());
        preference(R.string.pref_key_clear_history).performClick();
        answer(WhichButton.NEGATIVE);
        assertEquals(3, sites().size());
        preference(R.string.pref_key_clear_history).performClick();
        answer(WhichButton.POSITIVE);
        assertEquals(0, sites().size());

        // A file placed in the cache directory must be gone once clearing the cache is confirmed.
        File cached = new File(activity.getCacheDir(), "page.bin");
        assertTrue(cached.createNewFile());
        preference(R.string.pref_key_clear_cache).performClick();
        answer(WhichButton.POSITIVE);
        assertFalse(cached.exists());
    }

    @Test
    public void helpOpensTheHowToPages() {
        preference(R.string.pref_key_help).performClick();
        // Help reuses the onboarding walkthrough.
        assertEquals(OnBoardingActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAutoStartSwitchTurnedOffStopsTheBootStart() {
        TwoStatePreference autoStart = preference(R.string.pref_key_auto_start);
        TwoStatePreference notifications = preference(R.string.pref_key_notifications);
        // Both switches start out on.
        assertTrue(autoStart.isChecked());
        assertTrue(notifications.isChecked());
        autoStart.performClick();
        // The default given here is true, so only a written false passes the assert.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.pref_key_auto_start), true));
        // Clears earlier starts so only a start caused by the boot broadcast, if any, would be
        // seen.
        Shadows.shadowOf(activity.getApplication()).clearStartedServices();
        activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void theChosenEngineIsTheSearchBarsAndIsRestored() throws Exception {
        preference(R.string.pref_key_search_engine).performClick();
        ShadowLooper.idleMainLooper();
        List<View> names = new ArrayList<>();
        // Collects every md_title view in the dialog; the third is taken as the engine to choose,
        // so this depends on the order of the engine list.
        Launcher.Run.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.md_title, names);
        View bing = names.get(2);
        // The title text itself isn't clickable, so this climbs to the row that handles the click.
        while (!bing.isClickable()) {
            bing = (View) bing.getParent();
        }
        bing.performClick();
        answer(WhichButton.POSITIVE);
        assertEquals("Bing", preference(R.string.pref_key_search_engine).getSummary().toString());
        SingletonComponentImpl component = (SingletonComponentImpl) ((VideoDownloaderApp) RuntimeEnvironment.getApplication()).generatedComponent();
        SearchEngineProvider engines = (SearchEngineProvider) component.searchEngineProviderProvider.get();
        // The injected provider reflects the choice at once through its selected value.
        assertEquals("Bing", engines.selectedEngine().getValue().name);
        // A new start reads the saved choice.
        Thread.sleep(200);
        // Built directly from the PreferenceRepository rather than taken from the component, so
        // its engine comes only from what was saved.
        assertEquals("Bing", new SearchEngineProvider((PreferenceRepository) component.preferenceRepositoryProvider.get())
                .selectedEngine().getValue().name);
    }

    @Test
    public void privacyOptionsShowOnlyWhenConsentWasAskedFor() {
        ShadowLooper.idleMainLooper();
        // With no stored consent status the entry stays hidden.
        assertFalse(preference(R.string.pref_key_privacy_options).isVisible());
        // Writes OBTAINED into the consent preferences named by StoredConsentInformation, then
        // setUp rebuilds the activity so a new fragment reads it.
        activity.getSharedPreferences(com.google.android.ump.StoredConsentInformation.PREFS_FILE, 0).edit().putInt(com.google.android.ump.StoredConsentInformation.KEY_CONSENT_STATUS, com.google.android.ump.StoredConsentInformation.OBTAINED).commit();
        setUp();
        ShadowLooper.idleMainLooper();
        Preference privacy = preference(R.string.pref_key_privacy_options);
        assertTrue(privacy.isVisible());
        privacy.performClick();
        ShadowLooper.idleMainLooper();
        // Opening the privacy options must leave the settings screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFolderChooserSavesThePickedFolderOnAndroid9Only() throws Exception {
        Preference location = preference(R.string.pref_key_download_location);
        location.performClick();
        ShadowLooper.idleMainLooper();
        // At the SDK the test runs on, the location entry shows the not-supported dialog instead
        // of a chooser.
        assertEquals(activity.getString(R.string.dialog_download_location_not_supported_title),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_text_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        int sdk = android.os.Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every later test in the process, so it is forced to
        // 28 only inside this try and put back in finally.
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        try {
            Shadows.shadowOf(activity.getApplication()).grantPermissions(
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            // A Movies folder inside the download path gives the chooser a known entry to pick.
            File movies = new File(app.media.MediaHelper.getDownloadPath(activity), "Movies");
            assertTrue(movies.mkdirs());
            location.performClick();
            HomeFragmentTest.settle();
            List<View> names = new ArrayList<>();
            Launcher.Run.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.afollestad.materialdialogs.files.R.id.name, names);
            // Finds the name view reading Movies; get throws if the chooser didn't list it.
            View folder = names.stream().filter(v -> ((android.widget.TextView) v).getText().toString().equals("Movies")).findFirst().get();
            while (!folder.isClickable()) {
                folder = (View) folder.getParent();
            }
            folder.performClick();
            HomeFragmentTest.settle();
            answer(WhichButton.POSITIVE);
            // Both the summary and the stored preference hold the folder's absolute path.
            assertEquals(movies.getAbsolutePath(), location.getSummary().toString());
            assertEquals(movies.getAbsolutePath(), PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.pref_key_download_location), null));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void aNewFolderNeedsANameWithoutReservedCharacters() {
        // The dialog and validation lambda are built directly, without the settings screen, to
        // check the new-folder name rule alone.
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.input.DialogInputExtKt.input(dialog, null, null, null, null, android.text.InputType.TYPE_CLASS_TEXT, null, true, false, null);
        List<Object> names = new ArrayList<>();
        // The callback records each name it is given, so the list below shows it ran for both
        // inputs.
        app.ui2.InputValidationLambda validation = new app.ui2.InputValidationLambda(dialog, false, null, false, (shown, name) -> names.add(name));
        View create = com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        validation.invoke("");
        // An empty name disables the create button, and a plain name enables it again.
        assertFalse(create.isEnabled());
        validation.invoke("Clips");
        assertTrue(create.isEnabled());
        assertEquals(List.of("", "Clips"), names);

        android.text.SpannedString none = new android.text.SpannedString("");
        // Per InputFilter.filter, the source Clip? over 0 to 5 comes back as Clip with the
        // question mark dropped, while a null return, as for Clip, keeps the input unchanged.
        assertEquals("Clip", app.files.FileNameFilter.INSTANCE.filter("Clip?", 0, 5, none, 0, 0).toString());
        assertNull(app.files.FileNameFilter.INSTANCE.filter("Clip", 0, 4, none, 0, 0));
    }

    @Test
    public void rateUsSendsLowRatingsToTheFeedbackMailAndKeepsNever() throws Exception {
        // Registers a mail app for mailto:, so the feedback submission resolves to an activity.
        android.content.pm.ResolveInfo mail = new android.content.pm.ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "mail";
        mail.activityInfo.name = "Mail";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), mail);
        // The rating dialog keeps its state in this preferences file, read for the show-later flag
        // and the later counter below.
        android.content.SharedPreferences rate = activity.getSharedPreferences("my_awesome_app_rate", 0);

        // Two stars close the star dialog and leave the feedback form as the latest dialog.
        android.app.Dialog stars = rateWith(2);
        android.app.Dialog feedback = ShadowDialog.getLatestDialog();
        assertFalse(stars.isShowing());
        ((android.widget.EditText) feedback.findViewById(R.id.feedbackMessage)).setText("More sites");
        feedback.findViewById(R.id.submitButton).performClick();
        Intent sent = Shadows.shadowOf(activity).getNextStartedActivity();
        // The feedback goes out as a mailto: intent carrying the typed text.
        assertEquals("mailto:", sent.getDataString());
        assertEquals("More sites", sent.getStringExtra(Intent.EXTRA_TEXT));

        // 4 stars: the review runs (the stand-in answers that none is to be shown) and no form shows.
        android.app.Dialog high = rateWith(4);
        // A high rating sets dialog_show_later, and the latest dialog is still the star dialog, so
        // no feedback form opened.
        assertTrue(rate.getBoolean("dialog_show_later", false));
        assertEquals(high, ShadowDialog.getLatestDialog());

        preference(R.string.pref_key_rate_us).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
        // Pressing later counts once.
        assertEquals(1, rate.getInt("number_of_later_button_clicks", 0));
        preference(R.string.pref_key_rate_us).performClick();
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        last.findViewById(R.id.never).performClick();
        preference(R.string.pref_key_rate_us).performClick();
        // After never, rate us shows no new dialog: the latest is still the one closed with never.
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    /**
     * Opens the rating dialog, checks rate stays disabled until stars are set, sets them and
     * presses rate, then settles so any follow-up dialog has appeared.
     */
    private android.app.Dialog rateWith(int stars) throws InterruptedException {
        preference(R.string.pref_key_rate_us).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View rate = dialog.findViewById(R.id.rate);
        assertFalse(rate.isEnabled());
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        rate.performClick();
        HomeFragmentTest.settle();
        return dialog;
    }
}
