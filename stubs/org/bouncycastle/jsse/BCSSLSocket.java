package org.bouncycastle.jsse;

/**
 * Stand-in for BouncyCastle JSSE's BCSSLSocket (BouncyCastle is not in this build): only the
 * members ssl.BouncyCastleSocketAdapter calls. No socket here is one, so the adapter leaves every
 * socket alone, and OkHttp's BouncyCastlePlatform.isSupported answers false (no provider).
 */
public interface BCSSLSocket {
    String getApplicationProtocol();

    BCSSLParameters getParameters();

    void setParameters(BCSSLParameters parameters);
}
