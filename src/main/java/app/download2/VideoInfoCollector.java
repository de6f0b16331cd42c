/*
 * Collector body for video-info emissions: create stores each emitted value in info on a fresh
 * job, and invokeSuspend hands a mutable copy of its data list, with the fragment's binding, to
 * the dialog view model's updateVideoList. DownloadDialogUpdateJob attaches it to the video-info
 * flow with onEach.
 */
package app.download2;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;

import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; the instance passed to onEach keeps null here and serves only as the
     * template for each copy.
     */
    public Object info;
    public final DownloadDialogFragment fragment;

    public VideoInfoCollector(DownloadDialogFragment downloadDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoInfoCollector videoInfoCollector = new VideoInfoCollector(this.fragment, continuation);
        videoInfoCollector.info = obj;
        return videoInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoInfoCollector job = (VideoInfoCollector) create((VideoInfo) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoInfo videoInfo = (VideoInfo) this.info;
        DownloadDialogFragment downloadDialogFragment = this.fragment;
        DownloadDialogViewModel downloadDialogViewModel = downloadDialogFragment.viewModel;
        // Throws when the fragment's viewModel or binding is not yet assigned, which ends the
        // collecting coroutine.
        if (downloadDialogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FragmentDownloadDialogBinding binding = downloadDialogFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike DownloadDialogUpdateJob there is no emptiness check here: an emission with an
        // empty list still reaches updateVideoList, as an empty list.
        downloadDialogViewModel.updateVideoList(binding, (ArrayList) CollectionsKt.toMutableList((Collection) videoInfo.getDataList()));
        return Unit.INSTANCE;
    }
}
