package org.conscrypt;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for Conscrypt's static API (Conscrypt is not in this build): only the members
 * ssl.ConscryptSocketAdapter calls. No socket is a Conscrypt socket, and OkHttp's
 * ConscryptPlatform.isSupported answers false (it looks for Conscrypt$Version, which is absent).
 * The other calls fail as Conscrypt does for a socket that is not its own.
 */
public final class Conscrypt {
    private Conscrypt() {}

    public static boolean isConscrypt(SSLSocket socket) {
        return false;
    }

    public static String getApplicationProtocol(SSLSocket socket) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }

    public static void setUseSessionTickets(SSLSocket socket, boolean enabled) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }

    public static void setApplicationProtocols(SSLSocket socket, String[] protocols) {
        throw new IllegalArgumentException("Not a conscrypt socket: " + socket.getClass().getName());
    }
}
