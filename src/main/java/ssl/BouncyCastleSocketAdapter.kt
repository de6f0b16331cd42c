/*
 * Adapts BouncyCastle JSSE sockets for ALPN. It recognizes them by the BCSSLSocket type, reads the
 * negotiated application protocol, and writes the offered protocol names into the socket's
 * parameters.
 */
package ssl

import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.BouncyCastlePlatform
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return sslSocket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // The cast is unconditional, so callers must check isSupported first; an empty protocol
    // becomes null.
    return (socket as BCSSLSocket).applicationProtocol.takeIf { it != null && it != "" }
  }

  override fun isAvailable(): Boolean = BouncyCastlePlatform.isSupported

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String, protocols: List<Protocol>) {
    // Other socket types are left unchanged.
    if (isSupported(sslSocket)) {
      (sslSocket as BCSSLSocket).parameters = sslSocket.parameters.apply {
        applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      }
    }
  }

  companion object

}
