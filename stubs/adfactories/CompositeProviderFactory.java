package adfactories;

import com.google.android.gms.internal.ads.ff1;

/**
 * Stand-in for Google Mobile Ads (not served): an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class CompositeProviderFactory implements ff1 {
    public CompositeProviderFactory(ff1 p0, SingleProviderFactory p1, ff1 p2) {
    }
}
