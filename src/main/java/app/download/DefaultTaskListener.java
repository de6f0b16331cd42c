/*
 * Implements the two OkDownload callbacks, task start and task end, as no-ops that only reject a
 * null task, or a null end cause, with the Kotlin null-check helper.
 */
package app.download;

import com.liulishuo.okdownload.core.listener.DownloadListener2;
import kotlin.jvm.internal.Intrinsics;

/**
 * OkDownload listener for the download tasks
 */
public final class DefaultTaskListener extends DownloadListener2 {
    @Override
    public final void taskStart(com.liulishuo.okdownload.DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public final void taskEnd(com.liulishuo.okdownload.DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause, Exception exception) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
