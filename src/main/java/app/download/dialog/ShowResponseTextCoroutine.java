package app.download.dialog;

import android.view.View;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the response's own quality text in the quality slot.
 */
public final class ShowResponseTextCoroutine extends sf.h_2 implements xf.p_2 {
    public final DownloadBinding binding;
    public final VideoResponse response;


    public ShowResponseTextCoroutine(DownloadBinding downloadDialogBinding, VideoResponse videoResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.response = videoResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowResponseTextCoroutine(this.binding, this.response, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((ShowResponseTextCoroutine) c((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        downloadDialogBinding.qualityProgress.setVisibility(View.GONE);
        downloadDialogBinding.qualityView.setVisibility(View.VISIBLE);
        // Unlike ShowQualityCoroutine, the text is shown exactly as the response gives it, with no
        // suffix added. It uses the same views, so the last one of the two to run wins.
        downloadDialogBinding.qualityView.setText(this.response.getQuality());
        return Unit.INSTANCE;
    }
}
