package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Volley copy inside Google Mobile Ads (not served): a Request. M = its queue,
 * L = its sequence number, d(tag) = add a debug marker. Requests order by sequence number. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public class j4_2 implements Comparable<j4_2> {
    public Object M;
    public int L;

    public void d(String marker) {
    }

    @Override
    public int compareTo(j4_2 other) {
        return Integer.compare(L, other.L);
    }
}
