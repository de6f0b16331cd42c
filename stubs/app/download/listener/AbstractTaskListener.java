package app.download.listener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

/** OkDownload's DownloadListener2 under the name the code extends: onTaskStart = taskStart, onTaskEnd = taskEnd. */
public abstract class AbstractTaskListener extends DownloadListener2 {
    public abstract void onTaskStart(DownloadTask task);

    public abstract void onTaskEnd(DownloadTask task, EndCause cause, Exception realCause);

    @Override
    public void taskStart(DownloadTask task) {
        onTaskStart(task);
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        onTaskEnd(task, cause, realCause);
    }
}
