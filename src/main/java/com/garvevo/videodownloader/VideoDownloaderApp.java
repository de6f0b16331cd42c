/*
 * Starts up the whole application. onCreate applies the stored default theme and then, in order,
 * starts ads when consent allows, checks the billing client, launches a hosts parse task, starts
 * the ad-blocking engine once, subscribes to a messaging topic and registers a session callback.
 * Only the two engine listeners get a value in this class; onCreate reads the other instance
 * fields without null checks, so they must already be set when it runs.
 */
package com.garvevo.videodownloader;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;

import app.ads.InterstitialAdLoader;
import app.ads.InterstitialAdLoaderWithRetry;
import app.ads.RewardedInterstitialAdLoader;
import app.billing.BillingManager;
import app.callbacks.CallbackDispatcher;
import app.hosts.ClientFactory;
import app.hosts.HostsParseTask;
import app.injection.EngineCreatedHandler;
import app.injection.EngineDisposedHandler;
import app.injection.GeneratedComponentApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;

import app.preferences.PreferenceRepository;

import app.session.SessionManager;

public class VideoDownloaderApp extends GeneratedComponentApplication implements LifecycleObserver {
    public ClientFactory clientFactory;
    public InterstitialAdLoader interstitialAdLoader;
    public RewardedInterstitialAdLoader rewardedAdLoader;
    public InterstitialAdLoaderWithRetry interstitialAdLoaderWithRetry;
    public SessionManager sessionManager;
    public BillingManager startupInitializer;
    public PreferenceRepository preferences;
    public static boolean initialized;

    /**
     * Passed to the ad-blocking engine when it is first started, so it is told when the engine is
     * created and disposed.
     */
    public final EngineCreatedHandler engineCreatedListener = new EngineCreatedHandler();
    public final EngineDisposedHandler engineDisposedListener = new EngineDisposedHandler();

    @Override
    public final void onCreate() {
        String storedTheme;
        super.onCreate();

        PreferenceRepository repository = preferences;
        Integer themeOptionsRes = R.array.pref_default_theme_options;
        Context context = repository.context;

        Intrinsics.checkNotNullParameter(context, "$this$getStringArray");
        final String[] stringArray;
        if (themeOptionsRes != null) {
            // The theme option strings come from resources; the first three entries are compared
            // to the stored value below.
            stringArray = context.getResources().getStringArray(themeOptionsRes);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(res)");
        } else {
            stringArray = new String[0];
        }
        // The default option is used both when the key is absent and when getString returns null.
        storedTheme = repository.sharedPreferences.getString(context.getString(R.string.pref_key_default_theme), context.getString(R.string.pref_default_theme_def_option));
        if (storedTheme == null) {
            storedTheme = context.getString(R.string.pref_default_theme_def_option);
            Intrinsics.checkNotNullExpressionValue(storedTheme, "context.getString(R.stri\u2026default_theme_def_option)");
        }
        // Apply the stored default theme as the night mode
        int nightMode;
        // Entry 0 gives MODE_NIGHT_NO (1), entry 1 gives MODE_NIGHT_YES (2), and any other value,
        // entry 2 included, gives MODE_NIGHT_FOLLOW_SYSTEM (-1); when neither of the first two
        // matches, the array needs a third entry or reading index 2 throws.
        if (Intrinsics.areEqual(storedTheme, stringArray[0])) {
            nightMode = 1;
        } else if (Intrinsics.areEqual(storedTheme, stringArray[1])) {
            nightMode = 2;
        } else {
            Intrinsics.areEqual(storedTheme, stringArray[2]);
            nightMode = -1;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);

        // MobileAds.initialize and the three ad loaders run only when this check reports true.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this);
            rewardedAdLoader.load();
            interstitialAdLoader.load();
            interstitialAdLoaderWithRetry.load();
        }

        BillingManager billingManager = this.startupInitializer;
        t3.a_2 billingClient = billingManager.billingClient;
        // b() is given the manager's reconnectTask only when a() returns false.
        if (!billingClient.a()) {
            billingClient.b(billingManager.reconnectTask);
        }

        ClientFactory clientFactory = this.clientFactory;
        // launch returns without waiting, so onCreate goes on while HostsParseTask runs on the
        // factory's coroutine scope.
        BuildersKt.launch(clientFactory.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostsParseTask(clientFactory, null));

        // Ad blocking engine
        if (!AdblockHelper.get().isInit()) {
            AdblockHelper adblockHelper = AdblockHelper.get();
            adblockHelper.init(this, null, "ADBLOCK")
                    .addEngineCreatedListener(this.engineCreatedListener)
                    .addEngineDisposedListener(this.engineDisposedListener);
            adblockHelper.getSiteKeysConfiguration().setForceChecks(true);
        }

        FirebaseMessaging firebaseMessaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Subscribes to the all topic each time the application starts.
        firebaseMessaging.subscribeToTopic("all");

        SessionManager manager = this.sessionManager;
        // Hands a CallbackDispatcher holding the session manager to l() on the result of
        // client.a().
        manager.client.a().l(new CallbackDispatcher(7, manager));
    }
}
