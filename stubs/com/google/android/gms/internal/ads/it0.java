package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): it0, the SDK's Dagger SetFactory.Builder: e =
 * addProvider, f = build. The second int is R8's merge tag. The app never runs it.
 */
public final class it0 {
    private final java.util.ArrayList individualProviders;

    public it0(int individualProviderSize, int unused) {
        individualProviders = new java.util.ArrayList(individualProviderSize);
    }

    public void e(Object provider) {
        individualProviders.add(provider);
    }

    public df1 f() {
        return new df1(individualProviders, new java.util.ArrayList());
    }
}
