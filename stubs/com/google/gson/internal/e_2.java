package com.google.gson.internal;

import android.os.Build;

import okhttp3.internal.platform.Platform;

/**
 * A merged minified switch class. Kind 26 is the check of OkHttp's Android10SocketAdapter
 * (SDK_CHECK in ssl.AndroidSocketAdapter): k() is true on Android (OkHttp's Platform.isAndroid)
 * from API 29, where android.net.ssl.SSLSockets exists.
 */
public final class e_2 {
    public final int kind;
    public final int arg;

    public e_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public boolean k() {
        if (kind == 26) {
            return Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
        }
        throw new IllegalStateException("No check for kind " + kind);
    }
}
