/*
 * Sends DownloadService the intent that starts one item's download, from a coroutine body that
 * never suspends. The view model supplies only its log tag, and the captured context starts the
 * service. invoke builds a copy through create and runs invokeSuspend at once. The start therefore
 * happens on whatever dispatcher the caller launched on, with nothing awaited.
 */
package app.download.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.garvevo.videodownloader.data.VideoItem;
import com.garvevo.videodownloader.downloadService.DownloadService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks DownloadService to start a single download for one video item.
 */
public final class EnqueueDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its tag is read, to label the log line.
     */
    public final DownloadDialogViewModel owner;

    public final VideoItem item;
    public final Context context;


    /**
     * The 2 passed to SuspendLambda is the arity, matching the scope and continuation arguments of
     * Function2.
     */
    public EnqueueDownloadCoroutine(Context context, VideoItem videoItem, DownloadDialogViewModel downloadViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = downloadViewModel;
        this.item = videoItem;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start works on a fresh copy built from the same three fields. The scope argument is
        // not kept, because the body never uses it.
        return new EnqueueDownloadCoroutine(this.context, this.item, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EnqueueDownloadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit, so a
        // direct run goes on.
        ResultKt.throwOnFailure(obj);
        DownloadDialogViewModel downloadDialogViewModel = this.owner;
        VideoItem videoItem = this.item;
        Log.i(downloadDialogViewModel.tag, "startDownload: " + videoItem);

        Context appcontext = this.context;
        Intent intent = new Intent(appcontext, DownloadService.class);
        intent.setAction("com.garvevo.videodownloader.downloadservice.StartSingleDownload");
        // Only the item's id is sent, so the service has to resolve the item from that id.
        intent.putExtra("com.garvevo.videodownloader.downloadservice.KeyVideoItem", videoItem.getId());
        // From API 26 a background start must use startForegroundService, and the service must
        // then call startForeground promptly or the system stops it. The ComponentName returned by
        // the start call is the coroutine's result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return appcontext.startForegroundService(intent);
        } else {
            return appcontext.startService(intent);
        }
    }
}
