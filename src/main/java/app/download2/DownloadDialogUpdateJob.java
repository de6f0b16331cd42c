/*
 * Coroutine body that, on each load-state event, picks which layout the download dialog shows from
 * the browser view model's current video info. The event value itself is only cast, never read.
 * fragment.rootView holds the layout now on screen: every branch that changes the view passes it
 * to transitionLayout as the view to leave, then overwrites it with the view just shown, so the
 * next run starts from the right place. A non-empty video list also refreshes the grid and starts
 * a collector that keeps it in step with later video-info emissions.
 */
package app.download2;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.browser.BrowserViewModel;
import app.ui.button.LoadState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding;

/**
 * Each instance is tied to one fragment, and create builds a new one for every event.
 */
public final class DownloadDialogUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;

    public DownloadDialogUpdateJob(DownloadDialogFragment downloadDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadDialogUpdateJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The LoadState cast checks the event type; any other type fails with a
        // ClassCastException.
        DownloadDialogUpdateJob job = (DownloadDialogUpdateJob) create((LoadState) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BrowserViewModel downloadViewModel = this.fragment.getDownloadViewModel();
        // Stays null when the download view model or its flow is absent, which sends the run to
        // the request-play branch.
        VideoInfo value = null;
        if (downloadViewModel != null) {
            MutableStateFlow videoInfoFlow = downloadViewModel.videoInfo;
            if (videoInfoFlow != null) {
                value = (VideoInfo) videoInfoFlow.getValue();
            }
        }
        // areEqual tolerates null, so a missing VideoInfo or data source compares unequal to
        // infinite and falls through to the list check.
        if (Intrinsics.areEqual(value != null ? value.getDataSource() : null, "infinite")) {
            DownloadDialogViewModel downloadDialogViewModel = this.fragment.viewModel;
            if (downloadDialogViewModel == null) {
                // Throws when viewModel has not been assigned yet; the throw null after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view = this.fragment.rootView;
            FragmentDownloadDialogBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // checkNotNullExpressionValue throws if the binding has no instagramView, before any
            // transition starts.
            ConstraintLayout instagramView = binding.instagramView;
            Intrinsics.checkNotNullExpressionValue(instagramView, "binding.instagramView");
            DownloadDialogViewModel.transitionLayout(downloadDialogViewModel, view, instagramView);
            FragmentDownloadDialogBinding currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.fragment.rootView = currentBinding.instagramView;
        } else {
            List dataList = value != null ? value.getDataList() : null;
            // A list of size 0 counts as no list at all: an empty result shows the request-play
            // view rather than an empty grid.
            if (dataList != null && !dataList.isEmpty()) {
                DownloadDialogViewModel downloadDialogViewModel = this.fragment.viewModel;
                if (downloadDialogViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                FragmentDownloadDialogBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // updateVideoList gets a new mutable list, so adding or removing entries there
                // leaves the list held in the flow untouched.
                downloadDialogViewModel.updateVideoList(binding, (ArrayList) CollectionsKt.toMutableList((Collection) value.getDataList()));
                BrowserViewModel currentDownloadViewModel = this.fragment.getDownloadViewModel();
                if (currentDownloadViewModel != null) {
                    MutableStateFlow videoInfoFlow = currentDownloadViewModel.videoInfo;
                    if (videoInfoFlow != null) {
                        // Each run that reaches this branch replaces the collector of the run
                        // before, in the fragment's lifecycle scope.
                        if (this.fragment.videoInfoJob != null) {
                            this.fragment.videoInfoJob.cancel(null);
                        }
                        // A StateFlow hands its current value to a new collector first, so the
                        // collector applies this same list once more before any later emission.
                        this.fragment.videoInfoJob = FlowKt.launchIn(FlowKt.onEach(videoInfoFlow, new VideoInfoCollector(this.fragment, null)), LifecycleOwnerKt.getLifecycleScope(this.fragment));
                    }
                }
                DownloadDialogViewModel currentViewModel = this.fragment.viewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                View view = this.fragment.rootView;
                FragmentDownloadDialogBinding listBinding = this.fragment.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout videoList = listBinding.videoList;
                Intrinsics.checkNotNullExpressionValue(videoList, "binding.videoList");
                DownloadDialogViewModel.transitionLayout(currentViewModel, view, videoList);
                FragmentDownloadDialogBinding currentBinding = this.fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this.fragment.rootView = currentBinding.videoList;
                // Logs the whole list, then one line per video with its first media URL.
                Log.d("DownloadDialogFragment", "onViewCreated: updated the list " + value.getDataList());
                StringBuilder builder = new StringBuilder("onViewCreated Url Only: updated the list ");
                Iterable iterable = (Iterable) value.getDataList();
                // Sizes the URL list to the number of videos; collectionSizeOrDefault falls back
                // to 10 only for iterables that are not collections.
                ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // firstOrNull yields null for a video with no media URLs, and the
                    // concatenation writes that as null plus a newline; two videos, the second
                    // with no URLs, give [urlA\n, null\n].
                    urls.add((String) CollectionsKt.firstOrNull(((VideoResponse) iterator.next()).getMediaUrlList()) + "\n");
                }
                Log.d("DownloadDialogFragment", builder.append(urls).toString());
            } else {
                View view = this.fragment.rootView;
                FragmentDownloadDialogBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Leaves the report-link view in place once it is shown, so a later event without
                // videos does not switch back to the request-play view.
                if (!Intrinsics.areEqual(view, binding.reportLinkView)) {
                    DownloadDialogViewModel downloadDialogViewModel = this.fragment.viewModel;
                    if (downloadDialogViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    View currentView = this.fragment.rootView;
                    FragmentDownloadDialogBinding requestBinding = this.fragment.binding;
                    if (requestBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout requestPlayVideoView = requestBinding.requestPlayVideoView;
                    Intrinsics.checkNotNullExpressionValue(requestPlayVideoView, "binding.requestPlayVideoView");
                    DownloadDialogViewModel.transitionLayout(downloadDialogViewModel, currentView, requestPlayVideoView);
                    FragmentDownloadDialogBinding currentBinding = this.fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    this.fragment.rootView = currentBinding.requestPlayVideoView;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
