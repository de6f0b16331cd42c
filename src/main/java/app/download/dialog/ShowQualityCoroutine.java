package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a numeric quality and hides the quality spinner.
 */
public final class ShowQualityCoroutine extends sf.h_2 implements xf.p_2 {
    public final DownloadBinding binding;
    public final int quality;

    public ShowQualityCoroutine(DownloadBinding downloadDialogBinding, int quality, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.quality = quality;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowQualityCoroutine(this.binding, this.quality, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((ShowQualityCoroutine) c((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        downloadDialogBinding.qualityProgress.setVisibility(View.GONE);
        downloadDialogBinding.qualityView.setVisibility(View.VISIBLE);
        // P is appended to the number. For example, 720 becomes "720P" and 1080 becomes "1080P".
        downloadDialogBinding.qualityView.setText(this.quality + "P");
        return Unit.INSTANCE;
    }
}
