package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): Loader (a = its download executor, b = the
 * current task). The app never runs it.
 */
public final class gn1 {
    public final ExecutorService a = Executors.newSingleThreadExecutor();
    public dn1 b;
}
