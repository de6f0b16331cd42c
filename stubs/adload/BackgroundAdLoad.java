package adload;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.st;

/**
 * Stand-in for the Google Mobile Ads background-load runnable (a merged switch lambda): kind 8 loads a RewardedAd (nt), kind 9 a RewardedInterstitialAd (st), as the
 * direct path of the same load would. The stand-in loads report "no fill".
 */
public final class BackgroundAdLoad implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final com.google.android.gms.ads.AdRequest request;
    public final AdLoadCallback callback;
    public final int kind;

    public BackgroundAdLoad(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request,
            AdLoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                new nt(context, adUnitId).a(request.a, callback);
                break;
            case 9:
                new st(context, adUnitId).a(request.a, callback);
                break;
            default:
                break;
        }
    }
}
