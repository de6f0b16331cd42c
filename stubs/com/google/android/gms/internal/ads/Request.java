package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): a Request, with its queue,
 * its sequence number and its debug markers. Requests order by sequence number. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class Request implements Comparable<Request> {
    public Object requestQueue;
    public int sequence;

    public void addMarker(String marker) {
    }

    /**
     * This orders requests by sequence only, unlike Volley, which compares priority first and uses
     * sequence only to break ties.
     */
    @Override
    public int compareTo(Request other) {
        return Integer.compare(sequence, other.sequence);
    }
}
