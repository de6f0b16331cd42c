package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads (not served): the SDK's Dagger InstanceFactory; a(value) wraps a
 * fixed value. R8 merged this SDK code into app.download.HlsDownloader; the app never runs it.
 */
public final class ze1 implements ff1 {
    public final Object value;

    private ze1(Object value) {
        this.value = value;
    }

    public static ze1 a(Object value) {
        return new ze1(value);
    }

    /** InstanceFactory of a value that may be null (Dagger's InstanceFactory.createNullable). */
    public static ze1 b(Object value) {
        return new ze1(value);
    }
}
