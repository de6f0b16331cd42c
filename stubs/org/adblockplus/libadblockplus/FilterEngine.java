package org.adblockplus.libadblockplus;

/**
 * Stand-in for the Adblock Plus filter engine (libadblockplus is not served): holds only the
 * on/off state; it loads and matches no filters.
 */
public class FilterEngine {
    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
