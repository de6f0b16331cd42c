package adfactories;

import com.google.android.gms.internal.ads.ff1;

/**
 * Stand-in for Google Mobile Ads (not served): an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class SingleProviderFactory implements ff1 {
    public SingleProviderFactory(Object p0) {
    }
}
