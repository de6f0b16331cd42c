package app.download;

import android.content.Context;
import android.util.LongSparseArray;

import ad.SettingsProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

import app.network.HttpClientFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.liulishuo.okdownload.OkDownload;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Download manager to handle all queue related work.
 */
public final class HpDownloadManager {

    /**
     * Http Client for network requests
     */
    public final HttpClientFactory config;

    /**
     * The HLS download states are managed by this downloader
     */
    public final HlsDownloader downloader;

    /**
     * Holds the active coroutine jobs that extract the download info,
     * keyed by download id.
     */
    public final LongSparseArray infoFetchJobs;

    public final SettingsProvider cacheStore;

    /**
     * CoroutineScope for the info extraction coroutines
     */
    public final CoroutineScope scope;

    /**
     * Lock guarding infoFetchJobs
     */
    public final Object jobLock;

    /**
     * A List of Download Ids that needs to be cancelled from adding to the Queue
     */
    public final ArrayList pendingIds;
    public final Object pendingLock;

    /**
     * taskMap is shared: the settings store and the downloader hold the same map instance.
     */
    public HpDownloadManager(Context context, HttpClientFactory config) {
        super();
        this.config = config;

        LinkedHashMap taskMap = new LinkedHashMap();
        cacheStore = new SettingsProvider(taskMap);

        downloader = new HlsDownloader(config, taskMap);

        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

        infoFetchJobs = new LongSparseArray();

        jobLock = new Object();

        pendingIds = new ArrayList();
        pendingLock = new Object();

        /**
         * Initializing OkDownload
         */
        OkDownload.Builder builder = new OkDownload.Builder(context);
        network.ConnectionFactory connectionFactory = new network.ConnectionFactory();
        OkHttpClient.Builder httpClientBuilder = config.newBuilder();
        Interceptor interceptor = network.DefaultInterceptor.INSTANCE;
        httpClientBuilder.interceptors().add(interceptor);
        // Downloads go through the client built with the added interceptor.
        connectionFactory.client = httpClientBuilder.build();
        builder.connectionFactory(connectionFactory);
        OkDownload okDownload = builder.build();
        // OkDownload is installed once per process, so a second manager throws
        // IllegalArgumentException.
        OkDownload.setSingletonInstance(okDownload);
    }


    /**
     * Stops rather than removes: an active info fetch keeps running and its id goes to pendingIds,
     * and the id is recorded in stoppedIds and sinkList before each cancel call.
     */
    public final void pauseTask(long taskId) {
        boolean isJobActive;
        synchronized (jobLock) {
            isJobActive = infoFetchJobs.indexOfKey(taskId) >= 0;
        }
        if (isJobActive) {
            synchronized (pendingLock) {
                pendingIds.add(Long.valueOf(taskId));
            }
        }

        if (((Map) cacheStore.taskMap).containsKey(taskId)) {
            ((List) cacheStore.stoppedIds).add(Long.valueOf(taskId));
            cacheStore.cancel(taskId);
        }
        if (((Map) downloader.pendingQueue).containsKey(taskId) && ((Map) downloader.pendingQueue).containsKey(taskId)) {
            ((List) downloader.sinkList).add(Long.valueOf(taskId));
            downloader.cancel(taskId);
        }
    }

    /**
     * Unlike pauseTask, an active info-fetch job is cancelled and dropped from infoFetchJobs.
     */
    public final void cancelTask(long id) {
        boolean isJobActive;
        synchronized (jobLock) {
            isJobActive = infoFetchJobs.indexOfKey(id) >= 0;
        }
        if (isJobActive) {
            synchronized (jobLock) {
                Object job = infoFetchJobs.get(id);
                // Another thread may have dropped the job since the check above.
                if (job != null) {
                    ((Job) job).cancel((java.util.concurrent.CancellationException) null);
                    infoFetchJobs.remove(id);
                }
            }
        }
        cacheStore.cancel(id);
        downloader.cancel(id);
    }

    /**
     * The job is stored under jobLock so that pauseTask and cancelTask can find it by task id.
     */
    public final void startInfoFetch(HpDownloadTask task) {
        Job job = BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, c) -> new SaveDownloadInfo(this, task).invoke((kotlin.coroutines.Continuation) c));
        synchronized (jobLock) {
            infoFetchJobs.put(task.taskId, job);
        }
    }
}
