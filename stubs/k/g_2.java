package k;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.st;

/**
 * Stand-in for the Google Mobile Ads background-load runnable (minified name k.g_2, a merged
 * switch lambda): kind 8 loads a RewardedAd (nt), kind 9 a RewardedInterstitialAd (st), as the
 * direct path of the same load would. The stand-in loads report "no fill".
 */
public final class g_2 implements Runnable {
    public final Context a;
    public final String b;
    public final com.google.android.gms.ads.AdRequest c;
    public final AdLoadCallback d;
    public final int kind;

    public g_2(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, AdLoadCallback callback, int kind, int unused) {
        this.a = context;
        this.b = adUnitId;
        this.c = request;
        this.d = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                new nt(a, b).a(c.a, d);
                break;
            case 9:
                new st(a, b).a(c.a, d);
                break;
            default:
                break;
        }
    }
}
