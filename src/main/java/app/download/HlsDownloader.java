/*
 * Keeps eleven fields typed Object whose meaning depends on which constructor filled them. Each
 * method casts the fields to the types it expects, so a method works only on an instance built by
 * the matching constructor. Built from an HTTP client and a map, it tracks HLS tasks by id:
 * addTask records a task and launches StartDownloadTask on the worker scope, cancel stops a task's
 * DownloadBatch, and TsMergeTask later reads segmentMap and pendingQueue and clears all four id
 * maps. Built from a cache and a network, it is a request queue: add stamps and queues requests,
 * and start replaces the dispatcher threads. build and the session constructor convert to and from
 * a crash-report session, and the two b00 constructors wire chains of factory objects from a
 * parent component.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import app.download.events.DownloadBatch;

import com.google.android.gms.internal.ads.AdConfiguration;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.Cache;
import com.google.android.gms.internal.ads.CacheDispatcher;
import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.ExecutorDelivery;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.Network;
import com.google.android.gms.internal.ads.NetworkDispatcher;
import com.google.android.gms.internal.ads.Request;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.sp0;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.ads.zd0;
import com.google.android.gms.internal.ads.ze1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

/**
 * Downloader for HLS tasks.
 */
public final class HlsDownloader {
    /**
     * Holds the caller's map in the HLS layout, the set of requests added through add in the
     * request-queue layout, and the startedAt Long in the session layout.
     */
    public Object currentRequests;
    public Object sequence;
    public Object pendingQueue;
    public Object cancelMap;
    public Object segmentMap;
    public Object listenerMap;
    public Object logTag;
    public Object worker;
    public Object sinkList;
    public Object listener;
    public Object handler;

    /**
     * Leaves every field null, so build reports all six required properties as missing until the
     * public fields are assigned.
     */
    public HlsDownloader() {}

    /**
     * Appends the name of each required property that is still null, in a fixed order, and throws
     * if any is missing. For example, with only sequence and handler null, the message is "Missing
     * required properties: identifier generatorType".
     */
    public final AutoValue_CrashlyticsReport_Session build() {
        String str = "";
        if (this.logTag == null) {
            str = " generator";
        }
        if (this.sequence == null) {
            str = str.concat(" identifier");
        }
        if (this.currentRequests == null) {
            str = str + " startedAt";
        }
        if (this.cancelMap == null) {
            str = str + " crashed";
        }
        if (this.segmentMap == null) {
            str = str + " app";
        }
        if (this.handler == null) {
            str = str + " generatorType";
        }
        // pendingQueue, listenerMap, worker, sinkList and listener are never checked, so they may
        // be null in the built session.
        if (str.isEmpty()) {
            return new AutoValue_CrashlyticsReport_Session((String) this.logTag, (String) this.sequence, (Long) this.currentRequests, (Long) this.pendingQueue, (Boolean) this.cancelMap, (CrashlyticsReport.Session.Application) this.segmentMap, (CrashlyticsReport.Session.User) this.listenerMap, (CrashlyticsReport.Session.OperatingSystem) this.worker, (CrashlyticsReport.Session.Device) this.sinkList, (ImmutableList) this.listener, (Integer) this.handler);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Does nothing unless the id is a tracked task and a DownloadBatch is registered for it in
     * cancelMap; the task stays in all four maps, and only its running batch is stopped.
     */
    public final void cancel(long id) {
        if (((Map) pendingQueue).containsKey(id)) {
            DownloadBatch cancelable = (DownloadBatch) ((Map) cancelMap).get(id);
            if (cancelable != null) {
                cancelable.stop();
            }
        }
    }

    /**
     * A task whose id is already present is ignored, so adding it twice does not start a second
     * download. With an invalid URL, the task is removed from all four id maps, its errorMsg is
     * set and onError is called on the calling thread, and no coroutine is launched.
     */
    public final void addTask(HpDownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Map tasks = (Map) pendingQueue;
        long id = task.taskId;
        if (!tasks.containsKey(id)) {
            ((Map) pendingQueue).put(id, task);
            String url = task.url;
            Intrinsics.checkNotNullParameter(url, "url");
            if (URLUtil.isValidUrl(url)) {
                // The download runs on the Dispatchers.Default scope created by the HLS
                // constructor, so addTask returns without waiting for it.
                BuildersKt.launch((CoroutineScope) worker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadTask(task, this, null));
            } else {
                ((Map) pendingQueue).remove(Long.valueOf(id));
                ((Map) cancelMap).remove(Long.valueOf(id));
                ((Map) segmentMap).remove(Long.valueOf(id));
                ((Map) listenerMap).remove(Long.valueOf(id));
                task.errorMsg = "Invalid Url";
                task.listener.onError(task);
            }
        }
    }

    /**
     * Attaches the request to this queue, records it in the shared set under that set's lock, and
     * gives it the next sequence number (1 for the first request ever added). It then puts the
     * request on pendingQueue, the first queue handed to the cache dispatcher in start.
     */
    public final void add(Request request) {
        request.requestQueue = this;
        synchronized ((Set) this.currentRequests) {
            ((Set) this.currentRequests).add(request);
        }
        request.sequence = ((AtomicInteger) this.sequence).incrementAndGet();
        request.addMarker("add-to-queue");
        notifyEventListeners();
        ((PriorityBlockingQueue) this.pendingQueue).add(request);
    }

    public final void notifyEventListeners() {
        synchronized ((List) this.listener) {
            Iterator iterator = ((List) this.listener).iterator();
            if (iterator.hasNext()) {
                iterator.next();
                throw null;
            }
        }
    }

    /**
     * Stops any running cache thread and network threads by setting quit and interrupting them. It
     * then starts a fresh cache dispatcher and four network dispatchers; the network dispatchers
     * take from cancelMap, the second queue given to the cache dispatcher, and all of them share
     * the cache and the delivery.
     */
    public final void start() {
        CacheDispatcher cacheThread = (CacheDispatcher) this.worker;
        if (cacheThread != null) {
            cacheThread.quit = true;
            cacheThread.interrupt();
        }
        // Only the (cache, network) constructor fills logTag with this array. Its slots start null
        // and are skipped, so the first start stops nothing.
        NetworkDispatcher[] dispatchers = (NetworkDispatcher[]) this.logTag;
        int index = 0;
        // The count of 4 must match the NetworkDispatcher[4] array made in the (cache, network) constructor.
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkDispatcher dispatcher = dispatchers[i2];
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        // The cache thread is created and started before the network threads, and the new threads
        // replace the old entries in worker and in the array.
        Thread thread = new CacheDispatcher((PriorityBlockingQueue) this.pendingQueue, (PriorityBlockingQueue) this.cancelMap, (Cache) this.segmentMap, (ExecutorDelivery) this.handler);
        this.worker = thread;
        thread.start();
        for (; index < 4; index++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher((PriorityBlockingQueue) this.cancelMap, (Network) this.listenerMap, (Cache) this.segmentMap, (ExecutorDelivery) this.handler);
            ((NetworkDispatcher[]) this.logTag)[index] = dispatcher;
            dispatcher.start();
        }
    }

    /**
     * Request-queue layout: results are delivered on the main thread through an ExecutorDelivery
     * over a main-looper Handler, and worker stays null until start creates the cache thread.
     */
    public HlsDownloader(Cache cache, bs0 network) {
        ExecutorDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.pendingQueue = new PriorityBlockingQueue();
        this.cancelMap = new PriorityBlockingQueue();
        this.sinkList = new ArrayList();
        this.listener = new ArrayList();
        this.segmentMap = cache;
        this.listenerMap = network;
        this.logTag = new NetworkDispatcher[4];
        this.handler = delivery;
    }

    /**
     * Factory layout: wraps the context and the name with ze1.a, then builds chained factories
     * from the parent component's members. Each later factory takes earlier ones as inputs, so the
     * assignment order matters. currentRequests points back to this instance.
     */
    public HlsDownloader(b00 component, Context context, String name) {
        this.currentRequests = this;
        this.sequence = component;
        this.pendingQueue = ze1.a(context);
        this.cancelMap = ze1.a(name);
        ff1 contextFactory = (ff1) this.pendingQueue;
        b00 parent = (b00) this.sequence;
        ff1 parentB0 = parent.b0;
        this.segmentMap = new sq0(contextFactory, parentB0, parent.c0);
        ff1 sp0Factory = xe1.b(new sp0(parentB0, 0));
        this.listenerMap = sp0Factory;
        ff1 contextFactory2 = (ff1) this.pendingQueue;
        b00 parent2 = (b00) this.sequence;
        ff1 parentH = parent2.h;
        ze1 parentW = parent2.w;
        ff1 sq0Factory = (ff1) this.segmentMap;
        he0 tr0Factory = tr0.c;
        wz parentE = parent2.e;
        ff1 id0Factory = xe1.b(new id0(contextFactory2, parentH, parentW, sq0Factory, sp0Factory, tr0Factory, parentE, 8));
        this.logTag = id0Factory;
        b00 parent3 = (b00) this.sequence;
        ze1 parentW1 = parent3.w;
        ff1 contextFactory3 = (ff1) this.pendingQueue;
        ff1 nameFactory = (ff1) this.cancelMap;
        ff1 sp0Factory1 = (ff1) this.listenerMap;
        wz parentE1 = parent3.e;
        this.worker = xe1.b(new l40(parentW1, contextFactory3, nameFactory, id0Factory, sp0Factory1, parentE1, 7));
        ff1 contextFactory4 = (ff1) this.pendingQueue;
        b00 parent4 = (b00) this.sequence;
        ff1 parentB01 = parent4.b0;
        rq0 rq0Factory = new rq0(contextFactory4, parentB01, parent4.c0);
        this.sinkList = rq0Factory;
        ff1 parentH1 = parent4.h;
        ze1 parentW2 = parent4.w;
        ff1 sp0Factory2 = (ff1) this.listenerMap;
        wz parentE2 = parent4.e;
        ff1 id0Factory2 = xe1.b(new id0(contextFactory4, parentH1, parentW2, rq0Factory, sp0Factory2, tr0Factory, parentE2, 9));
        this.listener = id0Factory2;
        b00 parent5 = (b00) this.sequence;
        ze1 parentW3 = parent5.w;
        ff1 contextFactory5 = (ff1) this.pendingQueue;
        ff1 nameFactory2 = (ff1) this.cancelMap;
        ff1 sp0Factory3 = (ff1) this.listenerMap;
        wz parentE3 = parent5.e;
        this.handler = xe1.b(new l40(parentW3, contextFactory5, nameFactory2, id0Factory2, sp0Factory3, parentE3, 8));
    }

    /**
     * Second factory layout: cancelMap points back to this instance, and handler ends as the top
     * factory, built from the context, config, z80 and d20 factories made before it.
     */
    public HlsDownloader(b00 component, Context context, String name, AdConfiguration config) {
        this.cancelMap = this;
        this.pendingQueue = component;
        this.sequence = context;
        this.currentRequests = config;
        this.logTag = name;
        this.segmentMap = ze1.a(context);
        this.listenerMap = ze1.a(config);
        ff1 componentG = ((b00) this.pendingQueue).g;
        this.worker = xe1.b(new z80(componentG, 20));
        this.sinkList = xe1.b(d20.C);
        ff1 d20gFactory = xe1.b(d20.g);
        this.listener = d20gFactory;
        ff1 contextFactory = (ff1) this.segmentMap;
        b00 parent = (b00) this.pendingQueue;
        ff1 parentH = parent.h;
        ff1 configFactory = (ff1) this.listenerMap;
        ze1 parentW = parent.w;
        ff1 z80Factory = (ff1) this.worker;
        ff1 d20cFactory = (ff1) this.sinkList;
        he0 tr0Factory = tr0.c;
        this.handler = xe1.b(new zd0(contextFactory, parentH, configFactory, parentW, z80Factory, d20cFactory, tr0Factory, d20gFactory, 2));
    }

    /**
     * HLS layout: sequence holds the client and currentRequests the map passed in. The four id
     * maps, the worker scope, the list in sinkList (into which the manager adds the ids it
     * pauses), the default OkDownload listener and the queue-end handler are all created fresh
     * here.
     */
    public HlsDownloader(okhttp3.OkHttpClient client, LinkedHashMap map) {
        this.sequence = client;
        this.currentRequests = map;

        this.logTag = "HlsDownloader";

        /**
         * Tasks of all running downloads, keyed by id
         */
        this.pendingQueue = new LinkedHashMap();

        /**
         * Cancelable held for a running download, so that
         * the download can be canceled when needed
         */
        this.cancelMap = new LinkedHashMap();

        /**
         * Segments of the playlist for a particular download
         */
        this.segmentMap = new LinkedHashMap();

        // Fourth per-id map, removed together with the other three whenever a task is rejected in
        // addTask or finished by TsMergeTask.
        this.listenerMap = new LinkedHashMap();

        this.worker = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        this.sinkList = new ArrayList();

        this.listener = new DefaultTaskListener();

        this.handler = new QueueEndHandler(this);
    }

    /**
     * Reads the session's fields in the same order in which build() passes them.
     */
    public HlsDownloader(CrashlyticsReport.Session session) {
        // The cast requires the AutoValue implementation; any other Session implementation throws
        // ClassCastException.
        AutoValue_CrashlyticsReport_Session source = (AutoValue_CrashlyticsReport_Session) session;
        this.logTag = source.generator;
        this.sequence = source.identifier;
        this.currentRequests = source.startedAt;
        this.pendingQueue = source.endedAt;
        this.cancelMap = source.crashed;
        this.segmentMap = source.app;
        this.listenerMap = source.user;
        this.worker = source.os;
        this.sinkList = source.device;
        this.listener = source.events;
        this.handler = source.generatorType;
    }
}
