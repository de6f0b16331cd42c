/*
 * Starts progressive downloads through OkDownload and keeps the bookkeeping its callbacks need.
 * The bookkeeping is the task by id, its headers, the running DownloadTask and the ids whose
 * cancel means pause. store fills every map and then enqueues, and the shared DownloadStoreHolder
 * reads these maps to find the HpDownloadTask behind each callback. cancel only reaches tasks that
 * store registered.
 */
package ad;

import android.util.Log;

import app.download.DownloadStoreHolder;
import app.download.HpDownloadTask;

import com.liulishuo.okdownload.DownloadTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Store of the progressive (non-HLS) downloads: store hands a task to OkDownload as one
 * DownloadTask (saved at path/name.ext, the task's headers sent, tagged with the task id), and
 * DownloadStoreHolder (a DownloadTaskListener) mirrors OkDownload's callbacks back onto the
 * HpDownloadTask and its listener.
 */
public final class SettingsProvider {

    /**
     * Log tag used by store.
     */
    public final String tag = "HpDownloadStore";

    /**
     * The tasks handed to OkDownload, keyed by task id. HpDownloadManager shares this map with the
     * HLS downloader, which keeps per-segment flags in it under url keys.
     */
    public final Map taskMap;

    /** The same map as taskMap, under the name the listener side reads. */
    public final Map tasks;

    /** Headers each stored task was started with, keyed by task id. */
    public final Map taskHeaders = Collections.synchronizedMap(new LinkedHashMap());

    /**
     * Ids whose cancel is a pause (HpDownloadManager.pauseTask adds them before cancelling): their
     * end goes to dispatchCancel instead of the item's onCancel.
     */
    public final List stoppedIds = Collections.synchronizedList(new ArrayList());

    /** The same list as stoppedIds, under the name the listener side reads. */
    public final List cancelledIds = stoppedIds;

    /** The OkDownload task running for each task id, so cancel can reach it. */
    public final Map<Long, DownloadTask> runningTasks = new ConcurrentHashMap<>();

    /**
     * One listener serves every enqueued task. It tells tasks apart by the Long tag that store
     * sets.
     */
    public final DownloadStoreHolder listener;

    /**
     * The map is used as it is, not copied, so writes from the HLS side and from here land in the
     * same map. The listener is built last, after both map fields are set, because it is handed
     * this.
     */
    public SettingsProvider(LinkedHashMap taskMap) {
        this.taskMap = taskMap;
        this.tasks = taskMap;
        this.listener = new DownloadStoreHolder(this);
    }

    /** Starts task through OkDownload; its progress and end reach task.listener. */
    public final void store(HpDownloadTask task) {
        long id = task.taskId;
        // The file name is the name and extension joined by a dot. For example, name "clip" and
        // ext "mp4" give "clip.mp4" inside task.path.
        DownloadTask.Builder builder = new DownloadTask.Builder(task.url, task.path, task.name + '.' + task.ext);
        Map headers = task.headers;
        // A header with a null key or a null value is skipped. Other keys and values are sent as
        // their String.valueOf text.
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                if (header.getKey() != null && header.getValue() != null) {
                    builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
        }
        // When the thread count is 0 or negative, the builder keeps OkDownload's own connection
        // count.
        if (task.threadCount > 0) {
            builder.setConnectionCount(task.threadCount);
        }
        DownloadTask downloadTask = builder.build();
        // The tag is the boxed task id, which is the key that the maps below use, so a callback
        // can be traced back to its task.
        downloadTask.setTag(Long.valueOf(id));
        // The task and its running handle are registered before enqueue, so a callback arriving at
        // once on another thread already finds them.
        tasks.put(Long.valueOf(id), task);
        if (headers != null) {
            taskHeaders.put(Long.valueOf(id), headers);
        }
        runningTasks.put(Long.valueOf(id), downloadTask);
        Log.d(tag, "store() called with: task = " + task);
        // enqueue returns at once, and progress and the end arrive later through listener.
        downloadTask.enqueue(listener);
    }

    /** Cancels the OkDownload task of id, if one is running; its end arrives through the listener. */
    public final void cancel(long id) {
        // For an id that store never started, nothing happens.
        DownloadTask downloadTask = runningTasks.get(Long.valueOf(id));
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }

    /** A paused task: its listener hears onCancel. */
    public final void dispatchCancel(HpDownloadTask task) {
        // The task is handed to its own listener, the same object that onCancel is called with.
        task.listener.onCancel(task);
    }
}
