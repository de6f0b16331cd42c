/*
 * Callbacks a task's owner receives at each stage of a download, each given the task itself so
 * that its current fields can be read.
 */
package app.download;

/**
 * Listener for the tasks of DownloadManager
 */
public interface TaskListener {

    void onAdded(HpDownloadTask task);

    void onProgress(HpDownloadTask task);

    void onStart(HpDownloadTask task);

    void onComplete(HpDownloadTask task);

    void onCancel(HpDownloadTask task);

    void onError(HpDownloadTask task);

    void onRemoved(HpDownloadTask task);
}
