package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine HlsDownloader.addTask launches for an HLS task: it loads the task's playlist and
 * starts its segment batch (fetchPlaylist).
 */
public final class StartDownloadTask extends sf.h_2 implements xf.p_2 {
    public final HpDownloadTask task;
    public final HlsDownloader downloader;
    public int label;

    public StartDownloadTask(HpDownloadTask task, HlsDownloader downloader, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.downloader = downloader;
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        return new StartDownloadTask(task, downloader, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((StartDownloadTask) c(scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object fetched = PlaylistFetcherKt.fetchPlaylist(task, new HlsSession(downloader), this);
                if (fetched == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
