/*
 * Suspend lambda that copies the name of the view model's tmpVideoResponse into the title view.
 * The response is read when the body runs, not when the lambda is built, so the title shows
 * whatever response is set at that moment.
 */
package app.download.dialog;

import android.widget.TextView;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SetVideoTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadBinding binding;
    public final DownloadDialogViewModel viewModel;


    public SetVideoTitleCoroutine(DownloadBinding downloadDialogBinding, DownloadDialogViewModel downloadDialogViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.viewModel = downloadDialogViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetVideoTitleCoroutine(this.binding, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance bound to the same binding and view model runs for each launch, and the
        // scope argument is not kept.
        return ((SetVideoTitleCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextView textView = this.binding.titleView;
        // A null value means the response was never set. This throws
        // UninitializedPropertyAccessException, and the title stays unchanged.
        VideoResponse videoResponse = this.viewModel.tmpVideoResponse;
        if (videoResponse != null) {
            textView.setText(videoResponse.getName());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tmpVideoResponse");
        throw null;
    }
}
