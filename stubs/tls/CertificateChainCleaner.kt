package tls

import java.security.cert.Certificate

/**
 * OkHttp 4's CertificateChainCleaner (okhttp3.internal.tls) with clean's arguments in the order
 * the app's AndroidCertificateChainCleaner writes them (hostname, chain).
 */
abstract class CertificateChainCleaner : okhttp3.internal.tls.CertificateChainCleaner() {
  abstract fun clean(hostname: String, chain: List<Certificate>): List<Certificate>

  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = clean(hostname, chain)
}
