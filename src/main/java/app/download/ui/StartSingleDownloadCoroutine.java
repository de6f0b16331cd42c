/*
 * Coroutine body that asks the download service to start or resume one download by sending the
 * item's id with the start-single action. create and invoke follow the usual pattern for this kind
 * of body: a copy is bound to the continuation and run immediately with Unit. The body never
 * suspends.
 */
package app.download.ui;

import android.content.Context;

import com.garvevo.videodownloader.data.VideoItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartSingleDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final VideoItem item;
    public final ProgressViewModel viewModel;

    public StartSingleDownloadCoroutine(ProgressViewModel viewModel, Context context, VideoItem item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the view model, context and item, and the scope value is dropped.
        return new StartSingleDownloadCoroutine(this.viewModel, this.context, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartSingleDownloadCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure handed in on resumption is thrown here before the intent is sent.
        ResultKt.throwOnFailure(result);
        ProgressViewModel.sendServiceAction(this.viewModel, this.context, "com.garvevo.videodownloader.downloadservice.StartSingleDownload", this.item.getId());
        return Unit.INSTANCE;
    }
}
