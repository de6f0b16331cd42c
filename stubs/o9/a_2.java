package o9;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads InterstitialAd (minified name o9.a_2). The app only calls the
 * static a = load(context, adUnitId, request, callback); the stand-in loads nothing and reports
 * "no fill" to the callback (see MobileAds). The SDK's implementation class is
 * com.google.android.gms.internal.ads.un.
 */
public abstract class a_2 {
    /** InterstitialAd.load: always ends in callback.C (onAdFailedToLoad) with "no fill". */
    public static void a(Context context, String adUnitId, f9.e_2 request, b_2 callback) {
        MobileAds.reportNoFill(adUnitId, callback::C);
    }
}
