package f9;

/**
 * Stand-in for Google Mobile Ads AdListener (minified name f9.b_2), the base of AdFailedListener:
 * b = onAdFailedToLoad(LoadAdError). Empty by default, as in the SDK.
 */
public abstract class b_2 {
    public void b(com.google.android.gms.ads.LoadAdError error) {}
}
