package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): the placeholder ForwardingTimeline that
 * wraps the first timeline. The app never runs it.
 */
public final class kl1 {
    public final sl1 timeline;

    public kl1(sl1 timeline) {
        this.timeline = timeline;
    }
}
