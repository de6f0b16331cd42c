package com.google.android.gms.internal.ads;

import java.util.List;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * A merged minified name: Crashlytics' HttpRequestFactory as a type (stand-in), and in the app's
 * copies of OkHttp's socket adapters, a(protocols) is OkHttp's Platform.alpnProtocolNames (the
 * ALPN names, HTTP/1.0 left out).
 */
public class ga_2 {
    public static List<String> a(List<Protocol> protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
