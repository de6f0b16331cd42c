package adfactories;

import com.google.android.gms.internal.ads.ff1;

/**
 * Stand-in for Google Mobile Ads (not served): an internal Dagger factory of the SDK's ad
 * component (o00) that keeps nothing of its inputs. The app never runs it.
 */
public final class ModuleProviderFactory implements ff1 {
    public ModuleProviderFactory(int p0, AdModule p1) {
    }
}
