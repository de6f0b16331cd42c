package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): the event dispatchers (listeners c, window
 * index, media period id); the second constructor is the media source one (its int is R8's merge
 * tag). The app never runs it.
 */
public final class bj1 {
    public final CopyOnWriteArrayList c;
    public final int windowIndex;
    public final tk1 mediaPeriodId;

    public bj1(CopyOnWriteArrayList c, int windowIndex, tk1 mediaPeriodId) {
        this.c = c;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public bj1(CopyOnWriteArrayList c, int windowIndex, tk1 mediaPeriodId, int unused) {
        this(c, windowIndex, mediaPeriodId);
    }
}
