package org.bouncycastle.jsse;

/** Stand-in for BouncyCastle JSSE's BCSSLParameters (see BCSSLSocket): the ALPN protocol names. */
public class BCSSLParameters {
    private String[] applicationProtocols = new String[0];

    public String[] getApplicationProtocols() {
        return applicationProtocols.clone();
    }

    public void setApplicationProtocols(String[] applicationProtocols) {
        this.applicationProtocols = applicationProtocols.clone();
    }
}
