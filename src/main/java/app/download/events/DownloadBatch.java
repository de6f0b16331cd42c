/*
 * startOnSerial must run before the context ends. It creates the counting BatchTaskListener and
 * stores it in the volatile field that queueEnd reads. A full run is handed to the QueueEndHandler
 * by that counter. A stop that leaves the pending count above zero is handed on by queueEnd
 * instead.
 */
package app.download.events;

import app.download.QueueEndHandler;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The segment tasks of one HLS download, run one after another as an OkDownload DownloadContext.
 * Its queue end goes to the QueueEndHandler: a BatchTaskListener counts the tasks that ended and
 * hands the batch on when all have; when the batch is stopped before that (a pause or a cancel),
 * the context's own queue end hands it on instead.
 */
public final class DownloadBatch {

    public final DownloadTask[] tasks;

    public final QueueEndHandler handler;

    /**
     * Built once over a new list copied from tasks, so later writes to the array's slots do not
     * reach the context.
     */
    private final DownloadContext context;

    /**
     * Null until startOnSerial runs; volatile because queueEnd may read it on another thread.
     */
    private volatile BatchTaskListener batchListener;

    public DownloadBatch(DownloadTask[] tasks, QueueEndHandler handler) {
        this.tasks = tasks;
        this.handler = handler;
        this.context = new DownloadContext.Builder(new DownloadContext.QueueSet(), new ArrayList<>(Arrays.asList(tasks)))
                .setListener(new DownloadContextListener() {
                    // Per-task ends are left to the listeners given to startOnSerial.
                    @Override
                    public void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount) {
                    }

                    @Override
                    public void queueEnd(DownloadContext context) {
                        // Read once into a local so the null check and the count use the same
                        // listener. A stop before any start finds null and hands nothing on.
                        BatchTaskListener listener = batchListener;
                        // Tasks still pending mean the batch was stopped early; a full run was
                        // already handed on by the BatchTaskListener.
                        if (listener != null && listener.getPendingCount().get() > 0) {
                            DownloadBatch.this.handler.handleQueueEnd(DownloadBatch.this);
                        }
                    }
                })
                .build();
    }

    /** Runs the tasks one at a time; listener hears every task, and the batch's end is handled. */
    public void startOnSerial(DownloadListener listener) {
        BatchTaskListener counter = new BatchTaskListener(this, handler, tasks.length);
        batchListener = counter;
        DownloadListenerBunch.Builder bunch = new DownloadListenerBunch.Builder();
        if (listener != null) {
            bunch.append(listener);
        }
        // A null caller listener is skipped, but the counter always joins the bunch, so the
        // batch's end is tracked either way.
        bunch.append(counter);
        context.startOnSerial(bunch.build());
    }

    /** Stops the batch: the running task is cancelled and no further task starts. */
    public void stop() {
        context.stop();
    }

    @Override
    public String toString() {
        return "DownloadBatch(tasks=" + tasks.length + ")";
    }
}
