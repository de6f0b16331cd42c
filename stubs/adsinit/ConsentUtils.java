package adsinit;

import android.content.Context;

/** MobileAds.initialize(context) under a readable name; hands on to the Mobile Ads stand-in. */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static void initializeAds(Context context) {
        com.google.android.gms.ads.MobileAds.initialize(context);
    }
}
