package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): a NetworkDispatcher thread.
 * I = quit flag. With no network here, the thread ends at once. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class f4_2 extends Thread {
    public volatile boolean I;

    public f4_2(java.util.concurrent.PriorityBlockingQueue queue, e4_2 network, u4_2 cache, p00 delivery) {
    }

    @Override
    public void run() {
    }
}
