package app.download.dialog;

import android.content.Context;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import checks.Preconditions;
import databinding.DownloadDialogBinding;
import eventloop.EventLoopScope;

/**
 * Loads the current video's thumbnail into thumbnailView using Glide.
 */
public final class LoadThumbnailCoroutine extends sf.h_2 implements xf.p_2 {

    public final DownloadDialogFragment fragment;
    public final DownloadDialogViewModel viewModel;
    public final DownloadDialogBinding binding;


    public LoadThumbnailCoroutine(DownloadDialogFragment downloadDialogFragment, DownloadDialogViewModel viewModel, DownloadDialogBinding binding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadThumbnailCoroutine(this.fragment, this.viewModel, this.binding, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((LoadThumbnailCoroutine) c((EventLoopScope) obj, (kotlin.coroutines.Continuation) continuation)).l(mf.j_2.a);
    }

    @Override
    public final Object l(Object obj) {
        dagger.hilt.android.internal.managers.i_2.n0(obj);
        // requireContext throws if the fragment is detached, so nothing loads after the dialog has
        // gone.
        Context contextRequireContext = this.fragment.requireContext();
        com.bumptech.glide.j_2 requestManager = com.bumptech.glide.b_2.c(contextRequireContext).b(contextRequireContext);
        // The response is read at run time. If it was never set, an uninitialized property
        // exception is thrown before any request is made.
        VideoResponse videoResponse = this.viewModel.tmpVideoResponse;
        if (videoResponse != null) {
            // The result of the request chain, not unit, is returned as the coroutine's result.
            return ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) requestManager.q(videoResponse.getThumbnailUrl()).i()).g(c4.p_2.a)).q()).G(this.binding.thumbnailView);
        }
        Preconditions.throwUninitializedPropertyAccessException("tmpVideoResponse");
        throw null;
    }
}
