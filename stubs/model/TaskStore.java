package model;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;

/**
 * OkDownload's ListenerModelHandler under the name the download listener uses: the record of the
 * first running task in a single slot, those of the others in pending, by task id.
 */
public final class TaskStore {
    public volatile TaskRecord single;

    public final SparseArray<TaskRecord> pending = new SparseArray<>();

    /** The record of task, or null. */
    public synchronized Object find(DownloadTask task) {
        int id = task.getId();
        return single != null && single.id == id ? single : pending.get(id);
    }
}
