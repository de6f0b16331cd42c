/*
 * Builds three provider graphs, stored in a, b and c, from a b00 component, an AdModule and a u40
 * config. Most intermediate providers are wrapped by xe1.b, and the shared k from tr0 and the y
 * built from moduleConfig feed many of them. A middle stage collects 34 factories into df4, which
 * io0 combines with b. c joins ff16, a SingleProviderFactory and an r40 gathering providers built
 * throughout.
 */
package com.google.android.gms.internal.ads;

import adfactories.AdModule;
import adfactories.CompositeProviderFactory;
import adfactories.ModuleProviderFactory;
import adfactories.SingleProviderFactory;
import adfactories.TaggedProviderFactory;

import java.util.List;

import providers.ProviderFactories;

public final class o00 {
    public final ff1 a;
    public final ff1 b;
    public final ff1 c;

    public o00(b00 component, AdModule module, u40 moduleConfig) {
        qz d = component.d;
        // hg is used twice: inside ff3 and again directly in r2 at the end.
        hg0 hg = new hg0(d);
        ff1 ff = xe1.b(new ModuleProviderFactory(0, module));
        ff1 ff2 = xe1.b(d20.y);
        qz d1 = component.d;
        wz e = component.e;
        ff1 ff3 = xe1.b(new da0(d1, hg, e, ff, ff2, 5));
        ff1 ff4 = xe1.b(d20.p);
        ff1 ff5 = xe1.b(d20.q);
        int b1 = af1.b;
        // Two entries, keyed by ht0.SIGNALS and ht0.RENDERER, are added before c1 builds the af1
        // handed to le0 with ff3.
        n80 n = new n80(2);
        n.T(ht0.SIGNALS, ff4);
        n.T(ht0.RENDERER, ff5);
        af1 af = n.c1();
        le0 le = new le0(ff3, af);
        // k is one static he0, passed as an argument to most factories below, so they all share
        // that single instance.
        he0 k = tr0.k;
        ff1 ff6 = xe1.b(new rb0(k, le, 11));
        // y wraps moduleConfig and is shared by a, ff21, l, ti1, ti4, ti5, l3, zd1 and other later
        // factories.
        y40 y = new y40(moduleConfig);
        ff1 ff7 = xe1.b(d20.x);
        ff1 ff8 = xe1.b(new ModuleProviderFactory(1, module));
        ff1 p = component.p;
        xz xz1 = component.I;
        // a is built from y and ff8 above and is read again by ff9 and l, so it must be assigned
        // before them.
        this.a = xe1.b(new da0(p, xz1, y, ff7, ff8, 6));
        int c = df1.c;
        // Each tr0.v0 argument equals how many items that list then receives: two here, none for
        // list1, and one for list2 below.
        List list = tr0.v0(2);
        List list1 = tr0.v0(0);
        he0 v = d20.v;
        list.add(v);
        he0 w = d20.w;
        list.add(w);
        df1 df = new df1(list, list1);
        ff1 j = component.j;
        ff1 ff9 = xe1.b(new zt(this.a, df, j, 28));
        List list2 = tr0.v0(1);
        List list3 = tr0.v0(0);
        he0 z = d20.z;
        list2.add(z);
        df1 df2 = new df1(list2, list3);
        ff1 ff10 = xe1.b(new z80(ff2, 17));
        ff1 ff11 = ProviderFactories.createTriple(ff9, k, xe1.b(new rb0(df2, ff10, 28)), 27);
        ff1 ff12 = component.J;
        ff1 ff13 = xe1.b(new rb0(ff12, component.w, 16));
        ye0 ye = new ye0(ff13, 8);
        ff1 ff14 = xe1.b(d20.A);
        qz d2 = component.d;
        zh0 zh = new zh0(d2);
        bi0 bi = new bi0(zh, component.i);
        fi0 fi = new fi0(bi, component.K);
        ii0 ii = new ii0(ff14, fi);
        ff1 ff15 = xe1.b(new xh0(ii, k, 1));
        // list4 gets ff11 and ff15, and list5 gets ff6 and ye; the adds interleave, but each
        // list's own order is what df3 receives.
        List list4 = tr0.v0(2);
        List list5 = tr0.v0(2);
        list5.add(ff6);
        list4.add(ff11);
        list5.add(ye);
        list4.add(ff15);
        df1 df3 = new df1(list4, list5);
        lt0 lt = new lt0(df3);
        ff1 f = component.f;
        // ff16 feeds ff20, r2 and the final CompositeProviderFactory.
        ff1 ff16 = xe1.b(new th0(k, f, lt, 15));
        qz d3 = component.d;
        sg0 sg = new sg0(d3);
        ff1 h = component.h;
        zs0 s = qq0.s;
        uz uz1 = component.U;
        yz yz1 = component.V;
        ff1 ff17 = component.W;
        zs0 r = qq0.r;
        ff1 q = component.q;
        TaggedProviderFactory tagged = new TaggedProviderFactory(d3, h, k, s, uz1, yz1, ff17, r, q, 2);
        jg0 jg = new jg0(component.f, sg, tagged);
        SingleProviderFactory single = new SingleProviderFactory(jg);
        // ff18 is shared by gg, ff19, ff20, xh1, zd1 and l3.
        ff1 ff18 = xe1.b(new m40(moduleConfig, d3, 1));
        gg0 gg = new gg0(ff18);
        ff1 ff19 = xe1.b(new rb0(ff18, gg, 26));
        ff1 ff20 = xe1.b(new rb0(ff16, ff18, 24));
        ff1 j1 = component.j;
        ff1 ff21 = xe1.b(new zt(j1, component.I, y, 10));
        ff1 ff22 = ProviderFactories.createPair(component.j, ff21, 7);
        w40 w1 = new w40(ff22);
        qz d4 = component.d;
        ff1 ff23 = xe1.b(new xh0(d4, component.I, 20));
        ff1 o = component.o;
        l40 l = new l40(w1, o, ff22, ff23, y, this.a, 4);
        ff1 ff24 = component.M;
        qz d5 = component.d;
        ff1 ff25 = component.H;
        ti ti1 = new ti(ff24, y, d5, ff25, 21);
        xh0 xh = new xh0(component.j, y, 4);
        ff1 ff26 = xe1.b(new ModuleProviderFactory(2, module));
        qz d6 = component.d;
        th0 th = new th0(k, d6, ff26, 8);
        ff1 l1 = component.l;
        ff1 r1 = component.r;
        ff1 ff27 = component.N;
        ti ti2 = new ti(k, l1, r1, ff27, 22);
        xh0 xh1 = new xh0(ff18, k, 11);
        z80 z1 = new z80(ff26, 22);
        v40 v1 = new v40(moduleConfig);
        xh0 xh2 = new xh0(k, v1, 16);
        xh0 xh3 = new xh0(d6, k, 10);
        xh0 xh4 = new xh0(gg, ff19, 15);
        ze1 ze = ze1.b(null);
        z80 z2 = new z80(ze, 27);
        wz e1 = component.e;
        xz xz2 = component.I;
        ti ti4 = new ti(k, y, e1, xz2, 23);
        xh0 xh5 = new xh0(k, d6, 7);
        ff1 ff28 = xe1.b(new zt(component.x, d6, k, 29));
        xh0 xh6 = new xh0(ff28, k, 5);
        qz d7 = component.d;
        th0 th1 = new th0(k, d7, component.e, 10);
        xh0 xh7 = new xh0(k, d7, 19);
        z80 z3 = new z80(k, 26);
        th0 th2 = new th0(component.s, k, d7, 9);
        z80 z4 = new z80(k, 25);
        xh0 xh8 = new xh0(k, component.P, 14);
        xh0 xh9 = new xh0(k, component.H, 6);
        ff1 ff29 = xe1.b(new z80(component.l, 18));
        ff1 f1 = component.f;
        ff1 n1 = component.n;
        ff1 l2 = component.l;
        zd0 zd1 = new zd0(k, f1, ff8, n1, ff18, y, ff29, l2, 1);
        qz d8 = component.d;
        xh0 xh10 = new xh0(k, d8, 18);
        ze1 ze2 = ze1.b(null);
        z80 z5 = new z80(ze2, 23);
        xh0 xh11 = new xh0(ff2, ff7, 17);
        ff1 t = component.t;
        ti ti5 = new ti(k, t, y, ff8, 25);
        xh0 xh12 = new xh0(k, component.u, 13);
        ff1 f2 = component.f;
        ze1 w2 = component.w;
        l40 l3 = new l40(k, f2, ff8, ff18, y, w2, 5);
        xh0 xh13 = new xh0(k, y, 12);
        ff1 ff32 = component.H;
        ti ti7 = new ti(d8, ff32, f2, k, 24);
        th0 th3 = new th0(k, y, component.G, 7);
        z80 z6 = new z80(d8, 21);
        // Receives 34 entries through e, matching its first argument, including component.M and
        // component.O directly; f then yields df4.
        it0 it = new it0(34, 0);
        it.e(l);
        it.e(ti1);
        it.e(xh);
        it.e(th);
        it.e(ti2);
        it.e(xh1);
        it.e(z1);
        it.e(xh2);
        it.e(xh3);
        it.e(xh4);
        it.e(z2);
        it.e(ti4);
        it.e(xh5);
        it.e(xh6);
        it.e(th1);
        it.e(component.M);
        it.e(xh7);
        it.e(component.O);
        it.e(z3);
        it.e(th2);
        it.e(z4);
        it.e(xh8);
        it.e(xh9);
        it.e(zd1);
        it.e(xh10);
        it.e(z5);
        it.e(xh11);
        it.e(ti5);
        it.e(xh12);
        it.e(l3);
        it.e(xh13);
        it.e(ti7);
        it.e(th3);
        it.e(z6);
        df1 df4 = it.f();
        ff1 q1 = component.q;
        // b must be assigned here because io0, built next, takes this.b.
        this.b = xe1.b(new sp0(q1, 3));
        qz d9 = component.d;
        // io joins the 34-entry df4 with b and component.B, and becomes the last argument of r2.
        io0 io = new io0(d9, df4, this.b, component.B);
        wz e2 = component.e;
        oz oz1 = component.K;
        // r2 gathers ff16, gg, hg, ff19, ff20, ff2 and io from across the constructor, plus
        // component.e and component.K.
        r40 r2 = new r40(ff16, e2, gg, hg, ff19, ff20, oz1, ff2, io);
        // c is assigned last because it depends on ff16, single and r2, which in turn depend on
        // most earlier values.
        this.c = xe1.b(new CompositeProviderFactory(ff16, single, r2));
    }
}
