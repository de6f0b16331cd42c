package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): ProgressiveMediaPeriod (W = prepared, T =
 * sample queues, L = loader, Q = handler, R = callback, m0 = released; o0 = its static lock). The app never runs it.
 */
public final class jl1 implements sk1 {
    public static final Object o0 = new Object();

    public boolean W;
    public ol1[] T = new ol1[0];
    public final gn1 L = new gn1();
    public final Handler Q = new Handler(Looper.getMainLooper());
    public Object R;
    public boolean m0;

    public jl1(Uri uri, mo0 dataSource, bs0 extractorsAdapter, fj1 drmSessionManager, bj1 drmEventDispatcher,
            bj1 mediaSourceEventDispatcher, ll1 listener, Allocator allocator, int continueLoadingCheckIntervalBytes) {
    }
}
