/*
 * Adapts Conscrypt sockets for ALPN through the Conscrypt helper, checking each socket before
 * reading from it or configuring it.
 */
package ssl

import conscrypt.Conscrypt
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.ConscryptPlatform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A socket that is not a Conscrypt socket yields null instead of failing.
    return if (isSupported(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  override fun isAvailable(): Boolean = ConscryptPlatform.isSupported

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String, protocols: List<Protocol>) {
    if (isSupported(sslSocket)) {
      // Turns on session tickets as well as setting the ALPN list; other sockets are left
      // untouched.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  companion object

}
