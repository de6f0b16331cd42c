/*
 * Source for one MediaItem that must have a localConfiguration. b creates a jl1 for that item's
 * URI and a releases such a jl1. h stores the l11 that later b calls attach to each mo0, then
 * publishes through q. Fields m, n, o and p hold the last published state, so p calls q only on
 * change.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ll1 extends ek1 {
    public boolean o;
    public boolean p;
    public l11 q;
    public final LocalConfiguration i;
    public final MediaItem h;
    public final co0 j;
    public final na1 r;
    public final fj1 k;
    public final int l;
    public boolean m;
    public long n;

    public ll1(MediaItem h, co0 j, na1 r, da1 da, int l) {
        super();
        LocalConfiguration b = h.localConfiguration;
        // getClass() works as a null check, failing at construction if h.localConfiguration is null.
        b.getClass();
        this.i = b;
        this.h = h;
        this.j = j;
        this.r = r;
        this.k = fj1.d;
        this.l = l;
        this.m = true;
        this.n = -9223372036854775807L;
    }

    @Override
    public final void h(l11 l11) {
        this.q = l11;
        // myLooper returns null on a thread without a Looper, so h fails fast there with a
        // NullPointerException.
        Looper.myLooper().getClass();
        qq0.E(g);
        q();
    }

    @Override
    public final void k() {
    }

    @Override
    public final MediaItem o() {
        return this.h;
    }

    @Override
    public final sk1 b(tk1 tk1, Allocator allocator, long j) {
        // Each call gets a fresh mo0, and the listener is attached only if h has already stored
        // one.
        mo0 mo = this.j.zza_7();
        l11 listener = this.q;
        if (listener != null) {
            mo.r(listener);
        }
        Object o0 = jl1.o0;
        Uri a = this.i.uri;
        qq0.E(g);
        mo1 mo2 = (mo1) this.r.G;
        bs0 bs = new bs0(mo2);
        CopyOnWriteArrayList c = d.c;
        bj1 bj = new bj1(c, 0, tk1);
        CopyOnWriteArrayList c1 = this.c.c;
        bj1 bj2 = new bj1(c1, 0, tk1, 0);
        return new jl1(a, mo, bs, this.k, bj, bj2, this, allocator, this.l);
    }

    @Override
    public final void a(sk1 sk1) {
        jl1 jl1 = (jl1) sk1;
        // The ol1 entries in T are cleared only when W is set, with A and f nulled together.
        if (jl1.W) {
            for (ol1 ol1 : jl1.T) {
                ol1.i();
                if (ol1.A != null) {
                    ol1.A = null;
                    ol1.f = null;
                }
            }
        }
        gn1 gn1 = jl1.L;
        dn1 dn1 = gn1.b;
        if (dn1 != null) {
            dn1.a(true);
        }
        og0 og0 = new og0(18, jl1);
        ExecutorService executorService = gn1.a;
        // og0 is submitted before shutdown, so it still runs; shutdown only refuses later tasks.
        executorService.execute(og0);
        executorService.shutdown();
        jl1.Q.removeCallbacksAndMessages(null);
        jl1.R = null;
        jl1.m0 = true;
    }

    @Override
    public final void n() {
    }

    public final void p(long j, boolean z, boolean z2) {
        // This constant means keep n: with m false and o, p unchanged, p(-9223372036854775807L, o,
        // p) changes nothing and skips q.
        if (j == -9223372036854775807L) {
            j = this.n;
        }
        boolean z3 = this.m;
        long j2 = this.n;
        // m forces the first call through, and it is never set back to true in this class.
        if (z3 || j2 != j || this.o != z || this.p != z2) {
            this.n = j;
            this.o = z;
            this.p = z2;
            this.m = false;
            q();
        }
    }

    public final void q() {
        Object obj = sl1.g;
        MediaItem item = this.h;
        // item.liveConfiguration is passed only while p is set.
        LiveConfiguration liveConfiguration = this.p ? item.liveConfiguration : null;
        sl1 sl1 = new sl1(this.n, this.n, this.o, item, liveConfiguration);
        // h calls q while m is still true, so that first sl1 is wrapped in kl1; once p clears m,
        // it is passed bare.
        i(this.m ? new kl1(sl1) : sl1);
    }
}
