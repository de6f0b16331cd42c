package conscrypt;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for Conscrypt's static API (org.conscrypt.Conscrypt is not served to the app; it has
 * another package because Robolectric's test class path carries the real one, which it must not
 * shadow): only the members ssl.ConscryptSocketAdapter calls. The app has no Conscrypt, so no
 * socket is a Conscrypt socket; the other calls fail as Conscrypt does for a socket not its own.
 * The adapter's isAvailable is OkHttp's ConscryptPlatform.isSupported: false without Conscrypt.
 */
public final class Conscrypt {
    private Conscrypt() {}

    public static boolean isConscrypt(SSLSocket socket) {
        // Always false here, whereas Conscrypt answers true for sockets of its own.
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
