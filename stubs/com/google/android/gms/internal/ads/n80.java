package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): n80, the SDK's Dagger MapFactory.Builder: T =
 * put, c1 = build. The app never runs it.
 */
public final class n80 {
    private final java.util.LinkedHashMap<ht0, ff1> map;

    public n80(int size) {
        map = new java.util.LinkedHashMap<>(size);
    }

    public void T(ht0 key, ff1 provider) {
        map.put(key, provider);
    }

    public af1 c1() {
        return new af1(java.util.Collections.unmodifiableMap(map));
    }
}
