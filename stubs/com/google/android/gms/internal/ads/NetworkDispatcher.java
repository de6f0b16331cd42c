package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): a NetworkDispatcher thread.
 * With no network here, the thread ends at once. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class NetworkDispatcher extends Thread {
    public volatile boolean quit;

    public NetworkDispatcher(java.util.concurrent.PriorityBlockingQueue queue, Network network, Cache cache, ExecutorDelivery delivery) {
    }

    /**
     * The run method returns at once, unlike Volley's NetworkDispatcher, which loops over queued
     * requests until quit is set.
     */
    @Override
    public void run() {
    }
}
