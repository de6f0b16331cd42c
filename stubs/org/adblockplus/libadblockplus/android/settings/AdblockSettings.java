package org.adblockplus.libadblockplus.android.settings;

/** Stand-in for Adblock Plus's settings object (libadblockplus-android is not served): the enabled flag only. */
public class AdblockSettings {
    private boolean adblockEnabled = true;

    public boolean isAdblockEnabled() {
        return adblockEnabled;
    }

    public void setAdblockEnabled(boolean adblockEnabled) {
        this.adblockEnabled = adblockEnabled;
    }
}
