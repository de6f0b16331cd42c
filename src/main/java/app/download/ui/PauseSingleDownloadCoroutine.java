package app.download.ui;

import android.content.Context;

import com.garvevo.videodownloader.data.VideoItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import xf.p_2;

/**
 * Coroutine body that asks DownloadService to pause one item, identified by its id.
 */
public final class PauseSingleDownloadCoroutine extends sf.h_2 implements p_2 {
    public final Context context;
    public final VideoItem item;
    public final ProgressViewModel viewModel;

    public PauseSingleDownloadCoroutine(ProgressViewModel viewModel, Context context, VideoItem item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh copy bound to the new continuation; the value argument is ignored.
        return new PauseSingleDownloadCoroutine(this.viewModel, this.context, this.item, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((PauseSingleDownloadCoroutine) c((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the id travels in the intent, not the item itself.
        ProgressViewModel.sendServiceAction(this.viewModel, this.context, "com.garvevo.videodownloader.downloadservice.PauseSingleDownload", this.item.getId());
        return Unit.INSTANCE;
    }
}
