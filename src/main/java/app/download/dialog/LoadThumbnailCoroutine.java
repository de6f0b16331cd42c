/*
 * Suspend lambda that fetches the thumbnail URL of the view model's current video response with
 * Glide and shows it, cropped, in the binding's thumbnail view. create and invoke make a fresh
 * instance from the same fragment, view model and binding for each launch, and the body runs once
 * without suspending.
 */
package app.download.dialog;

import android.content.Context;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.databinding.DownloadBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadDialogFragment fragment;
    public final DownloadDialogViewModel viewModel;
    public final DownloadBinding binding;


    public LoadThumbnailCoroutine(DownloadDialogFragment downloadDialogFragment, DownloadDialogViewModel viewModel, DownloadBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadThumbnailCoroutine(this.fragment, this.viewModel, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadThumbnailCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Throws if the fragment has been detached by the time the body runs. Otherwise Glide
        // attaches the request to this context.
        Context contextRequireContext = this.fragment.requireContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(contextRequireContext);
        // The response is read when the body runs, not when the lambda is built. A null value
        // throws UninitializedPropertyAccessException naming tmpVideoResponse, and nothing is
        // loaded.
        VideoResponse videoResponse = this.viewModel.tmpVideoResponse;
        if (videoResponse != null) {
            // dontAnimate skips the transition, DiskCacheStrategy.ALL keeps both the original and
            // the transformed image on disk, and centerCrop fills the view. The value returned is
            // Glide's target rather than Unit, which invoke passes back to the caller.
            return ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(videoResponse.getThumbnailUrl()).dontAnimate()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop()).into(this.binding.thumbnailView);
        }
        Intrinsics.throwUninitializedPropertyAccessException("tmpVideoResponse");
        throw null;
    }
}
