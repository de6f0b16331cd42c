package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): BaseMediaSource: c = the media source event
 * dispatcher, d = the DRM event dispatcher, g = the player id; h = prepareSourceInternal, k =
 * releaseSourceInternal, o = getMediaItem, b = createPeriod, a = releasePeriod, n =
 * maybeThrowSourceInfoRefreshError, i = refreshSourceInfo. The app never runs it.
 */
public abstract class ek1 {
    public final bj1 c = new bj1(new CopyOnWriteArrayList(), 0, null, 0);
    public final bj1 d = new bj1(new CopyOnWriteArrayList(), 0, null);
    public Object g;
    public Object timeline;

    public abstract void h(l11 transferListener);

    public abstract void k();

    public abstract MediaItem o();

    public abstract sk1 b(tk1 id, Allocator allocator, long startPositionUs);

    public abstract void a(sk1 period);

    public abstract void n();

    public final void i(Object timeline) {
        this.timeline = timeline;
    }
}
