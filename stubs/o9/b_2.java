package o9;

/**
 * Stand-in for Google Mobile Ads InterstitialAdLoadCallback (minified name o9.b_2), an
 * AdLoadCallback (oa.w_2) for InterstitialAd.load.
 */
public class b_2 extends oa.w_2 {
    public b_2() {
        super(null);
    }
}
