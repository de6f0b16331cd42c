package socketsupport;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** The first step of OkHttp's Android10SocketAdapter.configureTlsExtensions: session tickets on. */
public final class SslSocketSupport {
    private SslSocketSupport() {}

    public static void prepare(SSLSocket sslSocket) {
        // An IllegalArgumentException from this call goes out unchanged, where OkHttp wraps it in
        // an IOException.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
