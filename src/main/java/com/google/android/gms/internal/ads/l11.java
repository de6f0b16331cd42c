/*
 * Declares four callback methods; ll1 keeps one instance in q and attaches it to each new mo0.
 */
package com.google.android.gms.internal.ads;

public interface l11 {
    void a();

    void g(kq0 kq0, boolean z);

    void h(kq0 kq0, boolean z, int i);

    void k(mo0 mo0, kq0 kq0, boolean z);
}
