package org.adblockplus.libadblockplus.android;

/**
 * Stand-in for the Adblock Plus site-key settings (libadblockplus-android is not served): keeps
 * the force-checks flag only.
 */
public class SiteKeysConfiguration {
    private volatile boolean forceChecks;

    public void setForceChecks(boolean forceChecks) {
        this.forceChecks = forceChecks;
    }

    public boolean getForceChecks() {
        return forceChecks;
    }
}
