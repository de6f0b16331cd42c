/*
 * Drives video detection for the browser screen. It tracks a LoadState and the current VideoInfo
 * in two state flows and runs detection work in its own coroutine scope. startJsFetch is the
 * per-page entry point: it installs an unload hook and stops on restricted hosts. Otherwise it
 * resets state through onPageChanged and runs an asset script whose result goes to
 * FetchVideoCallback. onVideoResourcesLoaded turns resources buffered in a ResourceStore into the
 * video list, starts a FetchVideoInfoRetryJob per video, and then subscribes to further resources
 * through SubscribeToVideoResourceCoroutine.
 */
package app.browser;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.garvevo.videodownloader.VideoDownloaderApp;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.databinding.BrowserBinding;
import app.media.MediaHelper;
import app.ui.button.LoadState;
import app.ui.restricted.RestrictedSiteFragment;

import app.videoinfo.ResourceStore;
import app.videoinfo.VideoInfoFixer;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BrowserViewModel extends ViewModel {
    public VideoInfoFixer fixVideoInfo;
    public final String tag = "BrowserViewModel";
    public final MutableStateFlow<LoadState> mutableLoadState;
    /**
     * loadState and videoInfo are the very same objects as their mutable counterparts, not
     * read-only views, so a write through either name is seen through both.
     */
    public final MutableStateFlow<LoadState> loadState;
    public final MutableStateFlow<VideoInfo> mutableVideoInfo;
    public final MutableStateFlow<VideoInfo> videoInfo;
    public CoroutineScope scope;
    /**
     * Collection job started by onVideoResourcesLoaded and kept so onPageChanged can cancel it. It
     * is null when no collection runs.
     */
    public Job loadJob;

    public BrowserViewModel() {
        MutableStateFlow loadStateFlow = StateFlowKt.MutableStateFlow(LoadState.Normal);
        this.mutableLoadState = loadStateFlow;
        this.loadState = loadStateFlow;
        // Starts with an empty VideoInfo, with empty strings and an empty video list. This is the
        // same value onPageChanged restores.
        MutableStateFlow videoInfoFlow = StateFlowKt.MutableStateFlow(new VideoInfo("", "", "", new ArrayList<>(), "", ""));
        this.mutableVideoInfo = videoInfoFlow;
        this.videoInfo = videoInfoFlow;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        // The SupervisorJob keeps one failed child from cancelling its siblings in this first
        // scope.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(supervisorJob));
    }

    public static void startJsFetch(BrowserViewModel viewModel, BrowserFragment fragment, BrowserBinding binding, ResourceStore videoStore) {
        try {
            WebView webView = binding.webView;
            Log.d(viewModel.tag, "startJsFetch: " + viewModel.loadState.getValue() + " url " + webView.getUrl());
            // Registers a beforeunload listener that calls pageUnloaded on the ANDROID_SCRIPT
            // JavaScript interface. It is installed before the host check, so it runs for
            // restricted pages too.
            webView.evaluateJavascript("(function() {\n    window.addEventListener('beforeunload', function(event) {\n        window.ANDROID_SCRIPT.pageUnloaded();\n    });\n})();", new UnloadHookCallback());
            String url = binding.urlField.getText().toString();
            if (URLUtil.isValidUrl(url)) {
                String host = new URL(url).getHost();
                String[] restrictedHosts = RestrictedHosts.hosts;
                boolean restricted = false;
                // Only the first three entries of RestrictedHosts.hosts are checked. The host is
                // lowercased with Locale.ROOT and matched as a case-sensitive substring, so it
                // matches when any of those entries occurs anywhere in it.
                for (int i = 0; i < 3; i++) {
                    if (StringsKt.contains(host.toLowerCase(Locale.ROOT), restrictedHosts[i], false)) {
                        restricted = true;
                        break;
                    }
                }
                if (restricted) {
                    // the notice for a restricted host is shown only once
                    if (!VideoDownloaderApp.initialized) {
                        // The static flag is set before the attach check. If the fragment is not
                        // added at this moment, the notice is never shown later in the process.
                        VideoDownloaderApp.initialized = true;
                        if (fragment.isAdded() && !fragment.isDetached()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.add(0, new RestrictedSiteFragment(), "TAG");
                            transaction.addToBackStack(null);
                            // commitAllowingStateLoss lets this run even after the fragment state
                            // is saved, where commit would throw.
                            transaction.commitAllowingStateLoss();
                        }
                    }
                    // A restricted page leaves the load state and video info as they were and runs
                    // no script.
                    return;
                }
            }
            // The reset comes before LoadingJs, so the earlier page's videos and jobs are cleared
            // first.
            viewModel.onPageChanged();
            viewModel.mutableLoadState.setValue(LoadState.LoadingJs);
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // and the catch below rethrows it.
            Context context = fragment.requireContext();
            webView.evaluateJavascript(MediaHelper.readAsset(context, "fetch_video.js"), new FetchVideoCallback(viewModel, binding, fragment, videoStore));
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, including the checked MalformedURLException that
            // new URL declares.
            throw sneakyThrow(thrown);
        }
    }

    public final void onPageChanged() {
        Log.d(this.tag, "pageChanged() called");
        this.mutableLoadState.setValue(LoadState.Normal);
        this.mutableVideoInfo.setValue(new VideoInfo("", "", "", new ArrayList<>(), "", ""));
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        // Cancelling the whole scope also stops every retry and refresh job launched into it. A
        // new scope on the Default dispatcher takes its place for the next page.
        CoroutineScopeKt.cancel(scope, null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }

    public final void onVideoResourcesLoaded(BrowserBinding binding, ResourceStore videoStore) {
        String title = binding.webView.getTitle();
        if (title == null) {
            title = String.valueOf(System.currentTimeMillis());
        }
        MutableStateFlow videoInfoFlow = this.mutableVideoInfo;
        // Snapshot of what the shared flow replays right now. It is taken before the reset below,
        // which would otherwise discard it.
        Iterable resources = (Iterable) videoStore.resources.getReplayCache();
        ArrayList renamed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resources, 10));
        for (VideoResponse response : (Iterable<VideoResponse>) resources) {
            // Each response is copied, with the page title passed to copy$default.
            renamed.add(VideoResponse.copy$default(response, title, 0L, null, null, 0L, 8190));
        }
        // keep only the first response for each url
        HashSet seenUrls = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : renamed) {
            // HashSet.add returns false for a url already seen, so for responses whose first urls
            // are a, b, a only the first two are kept. first throws NoSuchElementException for a
            // response with no urls.
            if (seenUrls.add((String) CollectionsKt.first(((VideoResponse) item).getUrls()))) {
                unique.add(item);
            }
        }
        List videos = CollectionsKt.toMutableList(unique);
        videoInfoFlow.setValue(new VideoInfo("success", "resources", "mp4", videos, binding.urlField.getText().toString(), "resource"));
        MutableSharedFlow resourceFlow = videoStore.mutableResources;
        // resets the buffered replay of the resource flow
        synchronized (resourceFlow) {
            resourceFlow.resetReplayCache();
        }
        // An empty result puts the state back to Normal. Otherwise the button shows the count, the
        // state becomes CompleteRes, and each listed video gets its own retry job in the current
        // scope.
        if (((VideoInfo) videoInfoFlow.getValue()).getVideos().isEmpty()) {
            this.mutableLoadState.setValue(LoadState.Normal);
        } else {
            int size = ((VideoInfo) videoInfoFlow.getValue()).getVideos().size();
            binding.videoButton.setVideoSize(size);
            this.mutableLoadState.setValue(LoadState.CompleteRes);
            for (VideoResponse response : (List<VideoResponse>) ((VideoInfo) videoInfoFlow.getValue()).getVideos()) {
                BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FetchVideoInfoRetryJob(this, response, null));
                Log.i(this.tag, "subscribeToVideoResourceRepo: emitting bulk " + response);
            }
        }
        // Up to 10 emissions are buffered. When the buffer is full, the emitting side suspends
        // until the collector catches up.
        Flow buffered = FlowKt.buffer(videoStore.resources, 10, BufferOverflow.SUSPEND);
        // Each later resource goes through SubscribeToVideoResourceCoroutine with the same title
        // on the Default dispatcher. The job is stored so onPageChanged can cancel it.
        this.loadJob = FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(buffered, new SubscribeToVideoResourceCoroutine(this, title, binding, null)), Dispatchers.getDefault()), this.scope);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
