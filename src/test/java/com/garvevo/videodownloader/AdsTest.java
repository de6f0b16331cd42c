/*
 * Robolectric tests that drive the ads and billing features through real activities and the app's
 * singleton component. HomeFragmentTest supplies the shared start, settle and component helpers.
 * Purchases are steered through BillingClientImpl's static lists, which tearDown empties after
 * every test. Most checks count the log lines under a tag before an action and compare the later
 * count against it, so they measure only what that action logged.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.datastore.preferences.PreferencesMapCompat;
import androidx.preference.PreferenceManager;

import app.ads.InterstitialAdLoaderWithRetry;
import app.ads.RewardedInterstitialAdLoader;
import app.billing.BillingManager;
import app.data.AddFreeManager;

import com.garvevo.videodownloader.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import playbilling.BillingClientImpl;

/** Remove ads and the ad-free state, consent, and ads that cannot load. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AddFreeManager adFree() {
        // Asks the component's provider on every call; the assertions rely on it yielding the
        // manager whose isAddFree the app updates.
        return (AddFreeManager) HomeFragmentTest.component().addFreeManagerProvider.get();
    }

    /** The owned purchases are the stand-in's statics, which outlive a test. */
    @org.junit.After
    public void tearDown() {
        // JUnit runs this after a failing test too, so one test's purchase cannot make the next
        // one start ad-free.
        BillingClientImpl.clearPurchases();
    }

    private static int logs(String tag) {
        // Counts every line logged under tag so far; callers record a count first and compare
        // later counts with it.
        return ShadowLog.getLogsForTag(tag).size();
    }

    /** Whether billing logged an acknowledged purchase after its first `from` log lines. */
    private static boolean acknowledgedSince(int from) {
        // With from = 5, only the sixth line onward is searched; from 0 searches the whole log.
        return ShadowLog.getLogsForTag("MyBillingClient").stream().skip(from).anyMatch(log -> log.msg.startsWith("Acknowledge success"));
    }

    @Test
    public void aCompletedPurchaseIsAcknowledgedAndHidesEveryRemoveAdsEntry() throws Exception {
        MainActivity home = HomeFragmentTest.start();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().getFragments().get(0);
        androidx.preference.Preference row = fragment.findPreference(context.getString(R.string.pref_key_remove_ads));
        // The count is taken before the click, so the next assertion proves the click itself
        // produced billing log lines.
        int queried = logs("MyBillingClient");
        row.performClick();
        HomeFragmentTest.settle();
        assertTrue("the row starts the purchase", logs("MyBillingClient") > queried);
        // Starting the purchase flow must not grant ad-free by itself.
        assertFalse("the stand-in answers unpaid", adFree().isAddFree);

        BillingClientImpl.completePurchase("remove_ads");
        // Waits up to 30 settle rounds for the acknowledgement log; the extra settle afterwards
        // lets the new state reach the screens before they are checked.
        for (int i = 0; i < 30 && !acknowledgedSince(0); i++) {
            HomeFragmentTest.settle();
        }
        HomeFragmentTest.settle();
        assertTrue(adFree().isAddFree);
        assertTrue(acknowledgedSince(0));
        // Both ints are boxed through Integer's small-value cache, so identity means equality
        // here: the button must not be VISIBLE.
        assertNotSame(View.VISIBLE, home.findViewById(R.id.remove_add_button).getVisibility());
        assertFalse(row.isVisible());
        // Reads the DataStore file directly, proving the flag was persisted and not only held in
        // memory.
        File stored = new File(context.getFilesDir(), "datastore/simple_data_store.preferences_pb");
        try (FileInputStream in = new FileInputStream(stored)) {
            assertTrue(PreferencesMapCompat.Companion.readFrom(in).getPreferencesMap().get("is_add_free").getBoolean());
        }
    }

    /** Runs BillingManager.acknowledgePurchase on the main thread, whose delays pass on the looper's clock. */
    private static Object acknowledge(BillingManager billing, String token) {
        // Runs on the main dispatcher, so any delay inside the call waits on the paused looper's
        // clock.
        Deferred<Object> answer = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> billing.acknowledgePurchase(token, (Continuation) cont));
        // Advances that clock one second per round, for up to 1000 rounds, so retry delays pass
        // without real waiting; the 10 ms sleep lets other threads post their work.
        for (int i = 0; i < 1000 && !answer.isCompleted(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // getCompleted throws if the loop ran out before the call finished, which fails the test.
        return answer.getCompleted();
    }

    @Test
    public void acknowledgingRetriesADisconnectFiveTimesAndStopsAtAnUnownedToken() throws Exception {
        // Built directly rather than taken from the component; the test expects its client to
        // report a disconnect.
        BillingManager offline = new BillingManager(context, adFree());
        int retries = logs("MyBillingClient");
        assertEquals(false, acknowledge(offline, "t1"));
        // Exactly four Retrying lines must follow the recorded count before the call gives up with
        // false.
        assertEquals(4, ShadowLog.getLogsForTag("MyBillingClient").stream().skip(retries).filter(log -> log.msg.startsWith("Retrying")).count());

        BillingManager billing = (BillingManager) HomeFragmentTest.component().billingManagerProvider.get();
        // The app's own manager answers false for a token it does not own, and that failure must
        // leave the app unpaid.
        assertEquals(false, acknowledge(billing, "not-owned"));
        assertFalse(adFree().isAddFree);

        // An owned purchase is restored, and acknowledged, when billing connects.
        BillingClientImpl.queuePurchase("remove_ads");
        int acknowledged = logs("MyBillingClient");
        // Connecting with the manager's reconnectTask as the listener is what the test expects to
        // find and acknowledge the queued purchase.
        offline.billingClient.startConnection(offline.reconnectTask);
        // The same paced loop as acknowledge, but it waits for an acknowledgement logged after the
        // recorded count.
        for (int i = 0; i < 1000 && !acknowledgedSince(acknowledged); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
        assertTrue(acknowledgedSince(acknowledged));
        assertTrue(adFree().isAddFree);
    }

    @Test
    public void requiredConsentShowsTheFormAndConsentStartsTheAds() throws Exception {
        // commit writes synchronously, so the home screen started below already reads the required
        // status.
        context.getSharedPreferences(com.google.android.ump.StoredConsentInformation.PREFS_FILE, 0).edit().putInt(com.google.android.ump.StoredConsentInformation.KEY_CONSENT_STATUS, com.google.android.ump.StoredConsentInformation.REQUIRED).commit();
        HomeFragmentTest.settle();
        int loads = logs("RewardVideoLoader");
        HomeFragmentTest.start();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof AlertDialog && form.isShowing());
        // No ad loading may happen while consent is pending: the RewardVideoLoader count must not
        // change.
        assertEquals(loads, logs("RewardVideoLoader"));
        ((AlertDialog) form).getButton(Dialog.BUTTON_POSITIVE).performClick();
        HomeFragmentTest.settle();
        assertTrue(logs("RewardVideoLoader") > loads);
    }

    @Test
    public void adsThatCannotLoadRetryFiveTimesHideAndNeverHoldADownload() throws Exception {
        MainActivity home = HomeFragmentTest.start();
        // With ads unable to load, the home screen must not show the native ad view.
        assertNotSame(View.VISIBLE, home.findViewById(R.id.native_ad_template_view).getVisibility());

        // A fresh loader pair, separate from the app's, whose log tags can be counted on their
        // own.
        InterstitialAdLoaderWithRetry fallback = new InterstitialAdLoaderWithRetry(context, adFree());
        RewardedInterstitialAdLoader rewarded = new RewardedInterstitialAdLoader(context, fallback);
        int failures = logs(rewarded.tag);
        rewarded.loadAd();
        HomeFragmentTest.settle();
        // Once the failed load has settled, six new lines must be logged under the rewarded tag
        // and loading must be cleared.
        assertEquals(6, logs(rewarded.tag) - failures);
        assertFalse(rewarded.loading);

        List<Object> go = new ArrayList<>();
        // The other loaders' retries end first, so what is logged next is the fallback's alone.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Counted before showAd, so the later difference covers only what follows the show
        // request.
        int fallbackLogs = logs(fallback.tag);
        // With no ad loaded, the callback must fire at once with TRUE, so a download waiting on
        // the ad goes ahead.
        rewarded.showAd(home, value -> go.add(value));
        assertEquals(List.of(Boolean.TRUE), go);
        // The second 30-second advance lets the fallback's load and every retry finish before
        // counting.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("a load and five retries, each with its loadAd and its failure", 12, logs(fallback.tag) - fallbackLogs);
    }
}
