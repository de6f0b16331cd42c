package app.download;

import ad.SettingsProvider;

/**
 * OkDownload listener holding the download store.
 */
public final class DownloadStoreHolder extends af.a_2 {
    public final SettingsProvider store;

    /**
     * Only stores the given provider and adds no listener behavior of its own.
     */
    public DownloadStoreHolder(SettingsProvider store) {
        super();
        this.store = store;
    }
}
