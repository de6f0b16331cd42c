package app.download;

import ad.SettingsProvider;

import android.util.Log;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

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

    // OkDownload's callbacks, mirrored onto the stored HpDownloadTask (store.tasks, keyed by the
    // task id the OkDownload task carries as its tag) and its listener.

    private HpDownloadTask item(DownloadTask task) {
        return (HpDownloadTask) store.tasks.get(task.getTag());
    }

    /** Takes the task out of the store once OkDownload is done with it. */
    private HpDownloadTask remove(DownloadTask task) {
        Object id = task.getTag();
        store.runningTasks.remove(id);
        store.taskHeaders.remove(id);
        return (HpDownloadTask) store.tasks.remove(id);
    }

    /** Sizes from the breakpoint info when known: the length wins over the offset. */
    private static void updateTotalSize(HpDownloadTask item, DownloadTask task) {
        BreakpointInfo info = task.getInfo();
        if (item != null && info != null) {
            item.totalSize = info.getTotalOffset();
            item.totalSize = info.getTotalLength();
        }
    }

    @Override
    protected void started(DownloadTask task) {
        Log.d(store.tag, "started() called with: task = " + task);
        HpDownloadTask item = item(task);
        if (item != null) {
            item.downloadedSize = 0L;
            BreakpointInfo info = task.getInfo();
            if (info != null) {
                item.totalSize = info.getTotalLength();
            }
            item.progress = 0;
            item.listener.onStart(item);
        }
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        Log.d(store.tag, "connected() called with: task = " + task + ", blockCount = " + blockCount + ", currentOffset = " + currentOffset + ", totalLength = " + totalLength);
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
        Log.d(store.tag, "retry() called with: task = " + task + ", cause = " + cause);
    }

    /** Integer percent, truncated; a zero total reports 0. */
    @Override
    public void progress(DownloadTask task, long currentOffset, long totalLength) {
        HpDownloadTask item = item(task);
        if (item != null) {
            item.downloadedSize = currentOffset;
            item.totalSize = totalLength;
            item.progress = totalLength != 0L ? (int) (currentOffset * 100 / totalLength) : 0;
            item.listener.onProgress(item);
        }
    }

    @Override
    protected void completed(DownloadTask task) {
        Log.d(store.tag, "completed() called with: task = " + task);
        HpDownloadTask item = item(task);
        if (item != null) {
            updateTotalSize(item, task);
            item.progress = 100;
            // onComplete runs while the item is still in the store.
            item.listener.onComplete(item);
        }
        remove(task);
    }

    /**
     * A cancel whose id is in store.cancelledIds is a pause: the id leaves that list, the throttle
     * flag is cleared and the item goes to store.dispatchCancel. Any other cancel reaches onCancel.
     */
    @Override
    protected void canceled(DownloadTask task) {
        Log.d(store.tag, "canceled() called with: task = " + task);
        Object id = task.getTag();
        if (!store.cancelledIds.contains(id)) {
            HpDownloadTask item = item(task);
            if (item != null) {
                updateTotalSize(item, task);
                item.listener.onCancel(item);
            }
            remove(task);
        } else {
            store.cancelledIds.remove(id);
            HpDownloadTask removed = remove(task);
            if (removed != null) {
                removed.isSpeedThrottled = false;
                store.dispatchCancel(removed);
            }
        }
    }

    @Override
    protected void error(DownloadTask task, Exception e) {
        Log.d(store.tag, "error() called with: task = " + task + ", e = " + e);
        HpDownloadTask item = item(task);
        if (item != null) {
            updateTotalSize(item, task);
            item.errorMsg = String.valueOf(e != null ? e.getMessage() : null);
            item.listener.onError(item);
        }
        remove(task);
    }

    /** A busy file or a same task already running: dropped from the store with no callback. */
    @Override
    protected void warn(DownloadTask task) {
        Log.d(store.tag, "warn() called with: task = " + task);
        HpDownloadTask item = item(task);
        if (item != null) {
            updateTotalSize(item, task);
        }
        remove(task);
    }
}
