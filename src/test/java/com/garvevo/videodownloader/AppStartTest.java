/*
 * Robolectric tests of the application start. The app object Robolectric provides has already run
 * onCreate, so tests idle the main looper and then inspect injected fields, ads, billing, ad
 * blocking, messaging and the hosts cache. Later tests change stored preferences and call onCreate
 * again to rerun the start with new input.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import app.media.MediaHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.Set;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** The process start, through VideoDownloaderApp and the app's own DI graph. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsEveryStepWithInjectedFields() throws Exception {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        // Runs the work the start posted to the main thread before anything is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(app.preferences);
        // assertSame proves the field holds the component's own instance rather than a separately
        // built one.
        assertSame(app.preferences, component(app).preferenceRepositoryProvider.get());
        // Consent allows ads by default: Mobile Ads starts and the three loaders ask for their units.
        assertTrue(MobileAds.isInitialized());
        assertTrue(MobileAds.getRequestedAdUnits().containsAll(Arrays.asList(
                app.getString(R.string.admob_interstitial_ads_id),
                app.getString(R.string.admob_rewarded_interstitial_ads_id))));
        assertTrue("billing connected", app.startupInitializer.billingClient.a());
        assertFalse("unpaid", ((app.data.AddFreeManager) component(app).settingsRepositoryProvider.get()).isAddFree);
        assertTrue(AdblockHelper.get().isInit());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
        assertTrue(ShadowLog.getLogsForTag("fetchValues").size() > 0);
        // The hosts list is parsed off the main thread, cached, and kept by its owner.
        File cache = new File(MediaHelper.getCachePath(app), "ad_hosts_ad_way.ser");
        // The hosts set fills on a background thread; 100 polls of 50 ms allow five seconds, and
        // the extra 100 ms gives the cache file time to be written.
        for (int i = 0; i < 100 && app.clientFactory.hosts.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
            Set<?> hosts = (Set<?>) in.readObject();
            assertFalse(hosts.isEmpty());
            // The cached set must equal the set in memory, so the file and its owner agree.
            assertEquals(hosts, app.clientFactory.hosts);
        }
    }

    private static app.injection.SingletonComponentImpl component(VideoDownloaderApp app) {
        // Casts to the concrete component class to reach its provider fields.
        return (app.injection.SingletonComponentImpl) app.generatedComponent();
    }

    @Test
    public void savedThemeOptionPicksTheNightMode() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        // Saved option 0 must give MODE_NIGHT_NO, option 1 MODE_NIGHT_YES, and any unknown string
        // MODE_NIGHT_FOLLOW_SYSTEM.
        String[] options = app.getResources().getStringArray(R.array.pref_default_theme_options);
        int[] expected = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        String[] saved = {options[0], options[1], "anything else"};
        for (int i = 0; i < saved.length; i++) {
            // commit writes synchronously, so the rerun onCreate reads the new value.
            app.preferences.sharedPreferences.edit().putString(app.getString(R.string.pref_key_default_theme), saved[i]).commit();
            app.onCreate();
            // The saved string is the failure message, so a failure names the case.
            assertEquals(saved[i], expected[i], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void noAdsStartWithoutConsent() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        // Seeds the consent preferences before the rerun, so this start sees a status other than
        // the one the first start used.
        app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE).edit().putInt("consent_status", 2).commit();
        // Clears the initialized state left by the first start, so a false result can only come
        // from this run.
        MobileAds.reset();
        app.onCreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MobileAds.isInitialized());
    }
}
