/*
 * Runs the start of one HLS download as a coroutine state machine. Label 0 is the first run, which
 * calls fetchPlaylist with a new HlsSession over the downloader. If that call suspends, the
 * coroutine resumes later in label 1, and any other label is an error. create copies the task and
 * downloader into a fresh instance for each launch.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine HlsDownloader.addTask launches for an HLS task: it loads the task's playlist and
 * starts its segment batch (fetchPlaylist).
 */
public final class StartDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HpDownloadTask task;
    public final HlsDownloader downloader;
    public int label;

    public StartDownloadTask(HpDownloadTask task, HlsDownloader downloader, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.downloader = downloader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartDownloadTask(task, downloader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownloadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label is advanced before the call so that a resumption after suspension
                // enters case 1 instead of fetching again.
                label = 1;
                Object fetched = PlaylistFetcherKt.fetchPlaylist(task, new HlsSession(downloader), this);
                if (fetched == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the suspended fetchPlaylist arrives here and is rethrown to the
                // launching scope; a success value is discarded.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
