/*
 * Suspend lambda that swaps the quality spinner for the quality text taken from a VideoResponse.
 * It does what ShowQualityCoroutine does, but with a string the response supplies. Each launch
 * runs a fresh instance with the same binding and response.
 */
package app.download.dialog;

import android.view.View;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowResponseTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;
    /**
     * The response object is fixed at construction, unlike SetVideoTitleCoroutine, which reads the
     * view model when it runs.
     */
    public final VideoResponse response;


    public ShowResponseTextCoroutine(DownloadBinding downloadDialogBinding, VideoResponse videoResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.response = videoResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowResponseTextCoroutine(this.binding, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowResponseTextCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        downloadDialogBinding.qualityProgress.setVisibility(View.GONE);
        downloadDialogBinding.qualityView.setVisibility(View.VISIBLE);
        // The string from getQuality is shown as it is, with no suffix added, unlike the P that
        // ShowQualityCoroutine appends.
        downloadDialogBinding.qualityView.setText(this.response.getQuality());
        return Unit.INSTANCE;
    }
}
