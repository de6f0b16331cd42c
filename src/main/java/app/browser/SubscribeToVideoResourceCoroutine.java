/*
 * Per-item handler for the resource flow that onVideoResourcesLoaded collects after its bulk pass.
 * Each emitted VideoResponse reaches invokeSuspend through create and the emitted field. If its
 * first url is not yet in the current video list, a copy carrying the page title is appended and
 * the button count is updated. The load state then passes through LoadingRes to CompleteRes, and a
 * FetchVideoInfoRefreshJob is launched in the view model's scope. Responses already listed are
 * only logged.
 */
package app.browser;

import android.util.Log;

import app.databinding.BrowserBinding;
import app.ui.button.LoadState;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscribeToVideoResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitted;
    public final BrowserViewModel viewModel;
    /**
     * Page title captured when the collection started. It is not re-read if the page title changes
     * later.
     */
    public final String title;
    public final BrowserBinding binding;

    public SubscribeToVideoResourceCoroutine(BrowserViewModel browserViewModel, String title, BrowserBinding browserBinding, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.title = title;
        this.binding = browserBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscribeToVideoResourceCoroutine coroutine = new SubscribeToVideoResourceCoroutine(this.viewModel, this.title, this.binding, continuation);
        coroutine.emitted = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubscribeToVideoResourceCoroutine) create((VideoResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VideoResponse videoResponse = (VideoResponse) this.emitted;
        // first throws NoSuchElementException when the response has no urls, which fails the
        // collection job.
        Log.i(this.viewModel.tag, "subscribeToVideoResourceRepo: resource_emit " + ((String) CollectionsKt.first(videoResponse.getUrls())));
        MutableStateFlow videoInfoFlow = this.viewModel.mutableVideoInfo;

        boolean alreadyListed = false;

        // The duplicate check compares first urls only. With a list whose first urls are a and b,
        // an emission starting with b is skipped, while one starting with c is appended and the
        // button then shows 3.
        for (VideoResponse response : (List<VideoResponse>) ((VideoInfo) videoInfoFlow.getValue()).getVideos()) {
            if (Intrinsics.areEqual(CollectionsKt.first(response.getUrls()), CollectionsKt.first(videoResponse.getUrls()))) {
                alreadyListed = true;
                break;
            }
        }
        if (alreadyListed == false) {
            Log.i(this.viewModel.tag, "subscribeToVideoResourceRepo: resource_emit inside loop " + ((String) CollectionsKt.first(videoResponse.getUrls())));
            // title holds the page title passed in by onVideoResourcesLoaded. The copy gets the
            // same renaming the bulk list received there.
            VideoResponse newResponse = VideoResponse.copy$default(videoResponse, this.title, 0L, null, null, 0L, 8190);
            MutableStateFlow loadStateFlow = this.viewModel.mutableLoadState;
            // LoadingRes and then CompleteRes are set within the same call. Because StateFlow
            // conflates values, a collector may observe only CompleteRes.
            loadStateFlow.setValue(LoadState.LoadingRes);
            Iterable iterable = (Iterable) ((VideoInfo) videoInfoFlow.getValue()).getVideos();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (VideoResponse response : (Iterable<VideoResponse>) iterable) {
                list.add(response);
            }
            // A new list is built and set inside a copied VideoInfo, so the list held by the
            // previous value is left unchanged for anyone still reading it.
            List videos = CollectionsKt.toMutableList(list);
            videos.add(newResponse);
            videoInfoFlow.setValue(VideoInfo.copy$default((VideoInfo) videoInfoFlow.getValue(), videos));
            this.binding.videoButton.setVideoSize(((VideoInfo) videoInfoFlow.getValue()).getVideos().size());
            loadStateFlow.setValue(LoadState.CompleteRes);
            // Launched in the view model's scope, so onPageChanged cancels it together with the
            // page's other jobs.
            BuildersKt.launch(this.viewModel.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FetchVideoInfoRefreshJob(this.viewModel, newResponse, null));
            Log.i(this.viewModel.tag, "subscribeToVideoResourceRepo: emitting " + newResponse);
        }
        return Unit.INSTANCE;
    }
}
