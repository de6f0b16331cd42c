/*
 * Adapts Android platform SSL sockets for ALPN. It checks support through SSLSockets, reads the
 * negotiated application protocol, and sets the offered protocol list through SSLParameters.
 * Availability is computed once, in the companion object.
 */
package ssl

import android.net.ssl.SSLSockets
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import socketsupport.SslSocketSupport
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

  companion object {
    internal val SDK_CHECK = Android10SocketAdapter.isSupported()
  }

  override fun isSupported(sslSocket: SSLSocket): Boolean =
    SSLSockets.isSupportedSocket(sslSocket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A null and an empty negotiated protocol both become null.
    return socket.applicationProtocol.takeIf { it != null && it != "" }
  }

  override fun isAvailable(): Boolean = SDK_CHECK

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String, protocols: List<Protocol>) {
    try {
      SslSocketSupport.prepare(sslSocket)
      sslSocket.sslParameters = sslSocket.sslParameters.apply {
        applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      }
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from socket preparation or from setting the parameters is
      // rethrown as an IOException.
      throw IOException("Android internal error", e)
    }
  }

}
