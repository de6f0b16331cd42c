package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served). It loads no real ad and never touches
 * the network: initialize only records that it ran, and every ad load request is recorded and then
 * answered with a "no fill" LoadAdError, posted to the main looper as the SDK delivers its
 * callbacks. The SDK classes the app calls (InterstitialAd, AdRequest, internal.ads.st/nt, ...)
 * all hand on to this class.
 */
public final class MobileAds {

    /** Error code the SDK uses for "no fill" (AdRequest.ERROR_CODE_NO_FILL). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static volatile int initializeCount;

    private static final List<String> requestedAdUnits = Collections.synchronizedList(new ArrayList<>());

    private MobileAds() {}

    /** MobileAds.initialize(context): the stand-in only records the call. */
    public static void initialize(Context context) {
        // This only counts the call, while the SDK's initialize starts the SDK and its adapters.
        initializeCount++;
    }

    /** True once initialize has run in this process. */
    public static boolean isInitialized() {
        return initializeCount > 0;
    }

    /** How many times initialize has run in this process. */
    public static int getInitializeCount() {
        return initializeCount;
    }

    /** The ad unit ids of every load request so far, in order. */
    public static List<String> getRequestedAdUnits() {
        // getRequestedAdUnits, reset and reportNoFill have no counterpart in the SDK's MobileAds.
        synchronized (requestedAdUnits) {
            return new ArrayList<>(requestedAdUnits);
        }
    }

    /** Forgets the recorded calls (for a test's own set-up). */
    public static void reset() {
        initializeCount = 0;
        requestedAdUnits.clear();
    }

    /**
     * Records a load request for adUnitId and reports "no fill" to onFailure on the main looper
     * (so the failure arrives after the load call returns, as with the real SDK).
     */
    public static void reportNoFill(String adUnitId, Consumer<LoadAdError> onFailure) {
        requestedAdUnits.add(adUnitId);
        LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        // Every request here fails with no fill, while the SDK would fetch an ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> onFailure.accept(error));
    }
}
