package app.download;

import ad.SettingsProvider;

import app.download.listener.DownloadTaskListener;

/**
 * OkDownload listener holding the download store: DownloadTaskListener mirrors the callbacks of the
 * store's tasks (store.tasks, keyed by the task id each OkDownload task carries as its tag) onto them.
 */
public final class DownloadStoreHolder extends DownloadTaskListener {
    public final SettingsProvider store;

    /**
     * Only stores the given provider and adds no listener behavior of its own.
     */
    public DownloadStoreHolder(SettingsProvider store) {
        super();
        this.store = store;
    }
}
