package ssl

import javax.net.ssl.SSLSocket

/** OkHttp 4's Protocol under the simple name the app's copies of its socket adapters use. */
typealias Protocol = okhttp3.Protocol

/**
 * OkHttp 4's platform SocketAdapter (okhttp3.internal.platform.android.SocketAdapter) with the
 * member names the app's copies use: isAvailable = isSupported(), isSupported(socket) =
 * matchesSocket, configureProtocols = configureTlsExtensions. Each copy is an OkHttp SocketAdapter.
 */
internal interface SocketAdapter : okhttp3.internal.platform.android.SocketAdapter {
  fun isAvailable(): Boolean

  fun isSupported(sslSocket: SSLSocket): Boolean

  fun configureProtocols(sslSocket: SSLSocket, hostname: String, protocols: List<Protocol>)

  override fun isSupported(): Boolean = isAvailable()

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = isSupported(sslSocket)

  /**
   * A null hostname reaches configureProtocols as an empty string, where OkHttp's own adapters see
   * the null.
   */
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) =
    configureProtocols(sslSocket, hostname.orEmpty(), protocols)
}
