package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads internal executors (minified name hv); `b` is the executor
 * loads may be handed to. The stand-in runs them on the main looper (it does no real work).
 */
public final class hv {
    public static final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);

    private hv() {}
}
