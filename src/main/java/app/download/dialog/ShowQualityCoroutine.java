/*
 * Suspend lambda that swaps the quality spinner for the quality text, turning the integer passed
 * at construction into a resolution label. Each launch runs a fresh instance with the same binding
 * and value.
 */
package app.download.dialog;

import android.view.View;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowQualityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadBinding binding;
    public final int quality;

    public ShowQualityCoroutine(DownloadBinding downloadDialogBinding, int quality, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = downloadDialogBinding;
        this.quality = quality;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowQualityCoroutine(this.binding, this.quality, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowQualityCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadBinding downloadDialogBinding = this.binding;
        // The spinner is hidden before the text view is shown, so only one of them takes up space.
        downloadDialogBinding.qualityProgress.setVisibility(View.GONE);
        downloadDialogBinding.qualityView.setVisibility(View.VISIBLE);
        // A capital P is appended to the number, so quality 720 shows as 720P. Zero and negative
        // values are shown as given, for example 0P.
        downloadDialogBinding.qualityView.setText(this.quality + "P");
        return Unit.INSTANCE;
    }
}
