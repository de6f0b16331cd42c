package af;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

/** OkDownload's DownloadListener2 under its minified name: i = taskStart, j = taskEnd. */
public abstract class b_2 extends DownloadListener2 {
    public abstract void i(DownloadTask task);

    public abstract void j(DownloadTask task, EndCause cause, Exception realCause);

    @Override
    public void taskStart(DownloadTask task) {
        i(task);
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        j(task, cause, realCause);
    }
}
