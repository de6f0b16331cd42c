/*
 * Binder proxy that wraps the given IBinder under the IOnMediaContentChangedListener interface
 * descriptor.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ll extends BinderProxy {
    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener", 0);
    }
}
