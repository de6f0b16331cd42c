package providers;

import com.google.android.gms.internal.ads.ff1;

/**
 * Stand-in for Google Mobile Ads (not served): two internal Dagger factories of the SDK's ad
 * component (o00), made by these helpers; they keep nothing of their inputs. The app never runs it.
 */
public final class ProviderFactories {
    private ProviderFactories() {}

    public static ff1 createTriple(ff1 first, ff1 second, ff1 third, int kind) {
        return new ff1() {};
    }

    public static ff1 createPair(ff1 first, ff1 second, int kind) {
        return new ff1() {};
    }
}
