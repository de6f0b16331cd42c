/*
 * Cleans a server certificate chain by delegating to X509TrustManagerExtensions. That call
 * validates the chain for the hostname and returns the chain it trusts. Validation failures are
 * rethrown as SSLPeerUnverifiedException, with the original exception as the cause. Equality and
 * hash code depend only on the identity of the trust manager.
 */
package ssl

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    @Suppress("UNCHECKED_CAST")
    val certificates: Array<X509Certificate> = (chain as List<X509Certificate>).toTypedArray()

    try {
      return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
