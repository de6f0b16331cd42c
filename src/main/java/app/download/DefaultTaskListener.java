package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
 * OkDownload listener for the download tasks
 */
public final class DefaultTaskListener extends af.b_2 {
    @Override
    public final void i(com.liulishuo.okdownload.DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    /**
     * The exception argument is not used; nothing else is done here.
     */
    @Override
    public final void j(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception exception) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
