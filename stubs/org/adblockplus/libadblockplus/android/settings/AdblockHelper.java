package org.adblockplus.libadblockplus.android.settings;

import android.content.Context;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;
import org.adblockplus.libadblockplus.android.SingleInstanceEngineProvider;
import org.adblockplus.libadblockplus.android.SiteKeysConfiguration;

/**
 * Stand-in for Adblock Plus's AdblockHelper (libadblockplus-android is not served): the
 * process-wide holder of the engine provider. init() sets it up once; nothing is downloaded.
 */
public class AdblockHelper {
    private static final AdblockHelper INSTANCE = new AdblockHelper();

    private volatile boolean initialized;
    private String preferenceName;
    private SingleInstanceEngineProvider provider;
    private SiteKeysConfiguration siteKeysConfiguration;
    private AdblockSettingsStorage storage;

    public static AdblockHelper get() {
        return INSTANCE;
    }

    public boolean isInit() {
        return initialized;
    }

    /** Sets up the provider once; the stand-in stores no files, so basePath is not used. */
    public synchronized AdblockEngineProvider init(Context context, String basePath, String preferenceName) {
        if (!initialized) {
            this.preferenceName = preferenceName;
            this.provider = new SingleInstanceEngineProvider();
            this.siteKeysConfiguration = new SiteKeysConfiguration();
            this.storage = new AdblockSettingsStorage(context.getSharedPreferences(
                    preferenceName != null ? preferenceName : "ADBLOCK", Context.MODE_PRIVATE));
            this.initialized = true;
        }
        return provider;
    }

    public AdblockEngineProvider getProvider() {
        if (!initialized) {
            throw new IllegalStateException("Usage exception: call init(...) first");
        }
        return provider;
    }

    public SiteKeysConfiguration getSiteKeysConfiguration() {
        return siteKeysConfiguration;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    /** Where the settings (enabled flag) are kept; set up by init(). */
    public AdblockSettingsStorage getStorage() {
        if (!initialized) {
            throw new IllegalStateException("Usage exception: call init(...) first");
        }
        return storage;
    }
}
