package org.adblockplus.libadblockplus.android;

/**
 * Stand-in for the Adblock Plus engine (libadblockplus-android is not served): holds only the
 * on/off state; it parses and matches no filters.
 */
public class AdblockEngine {
    private volatile boolean enabled = true;
    private final org.adblockplus.libadblockplus.FilterEngine filterEngine = new org.adblockplus.libadblockplus.FilterEngine();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The engine's filter engine (a stand-in holding its own on/off state). */
    public org.adblockplus.libadblockplus.FilterEngine getFilterEngine() {
        return filterEngine;
    }
}
