package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): the CacheDispatcher thread.
 * I = quit flag. With no cache here, the thread ends at once. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class z3_2 extends Thread {
    public volatile boolean I;

    public z3_2(java.util.concurrent.PriorityBlockingQueue cacheQueue, java.util.concurrent.PriorityBlockingQueue networkQueue, u4_2 cache, p00 delivery) {
    }

    @Override
    public void run() {
    }
}
