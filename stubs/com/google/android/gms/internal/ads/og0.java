package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): a merged Runnable; kind 18 is the progressive media
 * period's release task. The app never runs it.
 */
public final class og0 implements Runnable {
    public final int kind;
    public final Object target;

    public og0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
