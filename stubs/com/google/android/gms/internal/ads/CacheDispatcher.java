package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): the CacheDispatcher thread.
 * With no cache here, the thread ends at once. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class CacheDispatcher extends Thread {
    public volatile boolean quit;

    public CacheDispatcher(java.util.concurrent.PriorityBlockingQueue cacheQueue, java.util.concurrent.PriorityBlockingQueue networkQueue, Cache cache, ExecutorDelivery delivery) {
    }

    /**
     * This returns at once and ignores the constructor's arguments, while Volley's dispatcher
     * loops over the cache queue until quit.
     */
    @Override
    public void run() {
    }
}
