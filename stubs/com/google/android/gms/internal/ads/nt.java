package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the Google Mobile Ads RewardedAd implementation (minified name nt):
 * `new nt(context, adUnitId).a(requestData, callback)` = RewardedAd.load. The stand-in loads
 * nothing: the callback gets "no fill" (see MobileAds). a = remote ad, c = callbacks holder.
 */
public class nt {
    public final Context b;
    public final String d;
    public dt a;
    public final dt.Callbacks c = new dt.Callbacks();

    public nt(Context context, String adUnitId) {
        this.b = context;
        this.d = adUnitId;
    }

    public void a(Object requestData, AdLoadCallback callback) {
        MobileAds.reportNoFill(d, callback::onAdFailedToLoad);
    }
}
