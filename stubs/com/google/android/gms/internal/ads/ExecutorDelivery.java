package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): the response delivery over a
 * main-looper Handler. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class ExecutorDelivery {
    public final android.os.Handler handler;

    /**
     * This only keeps the handler, while Volley's delivery posts responses and errors through it.
     */
    public ExecutorDelivery(android.os.Handler handler) {
        this.handler = handler;
    }
}
