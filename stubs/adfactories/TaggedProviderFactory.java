package adfactories;

import com.google.android.gms.internal.ads.ff1;

/**
 * Stand-in for Google Mobile Ads (not served): an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class TaggedProviderFactory implements ff1 {
    public TaggedProviderFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9) {
    }
}
