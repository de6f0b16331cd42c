/*
 * Packs several unrelated helpers into one class whose four untyped fields, parent, source, cache
 * and request, take a different meaning for each constructor. Each method assumes the layout its
 * matching constructor set up and casts the fields to match. One layout wraps an OkHttp request
 * builder and its response as an HTTP connection. Another forms a chain of variable scopes for a
 * script Evaluator, and another picks weighted candidates while honouring time-limited exclusions.
 * Others load a native ad into a template view, track color animators, build a MemoryRegion, order
 * a dependency graph or cache permission checks.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import common.Constants;

import com.garvevo.videodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;
import adclient.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.gf1;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.measurement.ControlValue;
import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.liulishuo.okdownload.RedirectUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ads.AdListenerWrapper;
import ads.AdLoaderBridge;
import ads.NativeAdOptionsWrapper;

import adload.NativeAdLoaderBuilder;
import anim.ColorAnimationPair;
import app.data.AddFreeManager;
import androidx.viewbinding.ViewBinding;
import callback.InvalidationCallbackDispatcher;
import androidx.collection.SimpleArrayMap;
import connection.ServiceClient;
import crash.MemoryRegion;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdFailedListener;
import app.ads.NativeAdVisibilityContinuation;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.Request;
import app.network.HttpClientFactory;
import okhttp3.Response;
import okhttp3.ResponseBody;
import options.AdRequestOptions;
import androidx.core.util.Pools;
import selection.WeightedItem;
import sorting.ComparatorByCount;
import adutil.AdLog;
import support.Evaluator;
import trace.ThrowableConverter;
import transfer.HttpClientRequest;
import transfer.HttpResponse;
import validation.HeaderValidator;

final public class LoaderState implements ViewBinding, HttpClientRequest, HttpResponse {

    /**
     * Lazily created by getInstance with code 0, which falls to the default branch of initState.
     */
    public static LoaderState instance;

    /**
     * The meaning of these four fields depends on the constructor, for example the enclosing
     * scope, the HTTP client factory, the animation list or a region name.
     */
    public Object parent;
    public Object source;
    public Object cache;
    public Object request;

    // Sets up the fields for the usage mode selected by the given code.
    private void initState(int n) {
        // Codes 1 and 16 leave every field null. Any code not listed, such as 0 from getInstance,
        // sets only request, to an empty ArrayDeque.
        switch (n) {
            case 1:
            case 16:
                return;
            case 3:
                // Mode 3 matches the graph layout read by visit: source maps each node to its
                // dependency list, and parent is a pool with capacity 10.
                this.parent = new Pools.SimplePool(10);
                this.source = new SimpleArrayMap();
                this.cache = new ArrayList();
                this.request = new HashSet();
                return;
            case 5:
                this.parent = new ArrayMap();
                this.source = new SparseArray();
                this.cache = new LongSparseArray();
                this.request = new ArrayMap();
                return;
            case 10:
                this.source = null;
                this.cache = new ArrayList();
                this.request = null;
                this.parent = "";
                return;
            case 11:
                // Mode 11 sets up the weighted-selection layout with an unseeded Random.
                initRandom(new Random());
                return;
            case 14:
                // Mode 14 is the color-animation layout read by addColorAnimation: parent collects
                // the pairs and request is the listener attached to each animator.
                this.parent = new ArrayList();
                this.source = null;
                this.cache = null;
                this.request = new StateAnimatorEndListener(this);
                return;
            default:
                this.parent = null;
                this.source = null;
                this.cache = null;
                this.request = new ArrayDeque();
                return;
        }
    }

    public LoaderState(Throwable th2, ThrowableConverter converter) {
        // Captures the Throwable as plain data: the message, the class name and the converted
        // stack trace. The cause is converted the same way, recursively, so a throwable with two
        // nested causes yields three linked instances, and the last has a null request.
        this.parent = th2.getLocalizedMessage();
        this.source = th2.getClass().getName();
        this.cache = converter.convert(th2.getStackTrace());
        Throwable cause = th2.getCause();
        this.request = cause != null ? new LoaderState(cause, converter) : null;
    }

    private void initRandom(Random random) {
        // Weighted-selection layout: parent maps a location and source maps a priority to an
        // exclusion expiry time. cache remembers the choice made for each tied group, and request
        // is the random source.
        this.cache = new HashMap();
        this.request = random;
        this.parent = new HashMap();
        this.source = new HashMap();
    }

    public LoaderState(HttpClientFactory clientFactory, String str) {

        // HTTP layout: parent is the client factory and source the request builder for the URL.
        // cache and request stay null until execute fills them.
        Request.Builder builder = new Request.Builder();
        builder.url(str);
        this.parent = clientFactory;
        this.source = builder;
    }

    @Override
    public final HttpResponse execute() throws IOException {

        // Keeping the built Request lets getHeaders report the headers that were actually sent.
        // setHeader and requestHead after this point change only the builder.
        this.cache = ((Request.Builder) this.source).build();
        // The Response is held in request until close2, and this object is returned so it also
        // serves as the HttpResponse.
        this.request = ((HttpClientFactory) this.parent).newCall((Request) this.cache).execute();
        return this;
    }

    @Override
    public final InputStream getBody() throws IOException {

        Object obj = this.request;
        // request is null both before execute and after close2, so both cases report the same
        // error.
        if (obj == null) {
            throw new IOException("Please invoke execute first!");
        }
        ResponseBody body = ((Response) obj).body();
        if (body != null) {
            return body.byteStream();
        }
        throw new IOException("no body found on response!");
    }

    @Override
    public final void close2() {

        // Closing the Response releases its body. After this, getBody and getResponseCode throw
        // again, and getHeaders goes back to building from the builder.
        this.cache = null;
        Object obj = this.request;
        if (obj != null) {
            ((Response) obj).close();
        }
        this.request = null;
    }

    @Override
    public final Map getHeaders() {

        Request obj = (Request) this.cache;
        // Before execute there is no built Request, so one is built only to read the headers added
        // so far.
        return (obj != null ? obj.headers() : ((Request.Builder) this.source).build().headers()).toMultimap();
    }

    @Override
    public final Map getResponseHeaders() {

        Response response = (Response) this.request;
        // Null before execute and after close2.
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public final int getResponseCode() throws IOException {

        Object obj = this.request;
        if (obj != null) {
            return ((Response) obj).code();
        }
        throw new IOException("Please invoke execute first!");
    }

    @Override
    public final String getContentEncoding() {

        Response response = (Response) this.request;
        // Call only after execute, because the response is used without a null check. The final
        // URL is returned only when a prior response exists, its code is a redirect according to
        // RedirectUtil, and the final response succeeded; otherwise the result is null.
        Response prior = response.priorResponse();
        return (prior == null || !response.isSuccessful() || !RedirectUtil.isRedirect(prior.code())) ? null : ((Response) this.request).request().url().toString();
    }

    @Override
    public final void setHeader(String str, String str2) {

        Request.Builder builder = (Request.Builder) this.source;
        // Null arguments throw here. The name and value then go through HeaderValidator, and
        // addHeader appends rather than replaces, so setting one name twice sends both values.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        Request.Builder headerBuilder = builder;
        headerBuilder.getClass();
        HeaderValidator.checkName(str);
        HeaderValidator.checkValue(str2, str);
        headerBuilder.addHeader(str, str2);
    }

    @Override
    public final boolean requestHead() {

        ((Request.Builder) this.source).method("HEAD", null);
        return true;
    }

    @Override
    public final String getHeader(String str) {

        Response response = (Response) this.request;
        // Gives null before execute, after close2, or when the header is absent.
        if (response != null) {
            return response.header(str, null);
        }
        return null;
    }

    @Override
    public final View getRoot() {
        // Assumes parent holds a ConstraintLayout, as passed through the four-argument
        // constructor; otherwise the cast throws.
        return (ConstraintLayout) this.parent;
    }

    public static LoaderState getInstance() {

        LoaderState loaderState;
        // Creating the instance under the class lock makes concurrent first calls share one
        // instance.
        synchronized (LoaderState.class) {
            if (instance == null) {
                instance = new LoaderState(0);
            }
            loaderState = instance;
        }
        return loaderState;
    }

    public static void putMax(Object obj, long j, Map map) {
        // Keeps the larger of the stored and new values. With 500 stored, putMax(key, 300, map)
        // leaves 500 and putMax(key, 800, map) stores 800. An absent key simply gets j.
        if (map.containsKey(obj)) {
            Long current = (Long) map.get(obj);
            int level = Constants.value;
            j = Math.max(j, current.longValue());
        }
        map.put(obj, Long.valueOf(j));
    }

    public LoaderState(Object x, Object y, Object w, Object z) {

        // Assigns the fields as given. build, for example, expects source and cache as Long and
        // parent and request as String.
        this.parent = x;
        this.source = y;
        this.cache = w;
        this.request = z;
    }

    public LoaderState(LoaderState parentState, Evaluator evaluator) {

        // Scope layout: parent is the enclosing scope, null at the root, and source is the
        // Evaluator shared down the chain. cache holds the names defined here, and names in
        // request are never changed by putLocal.
        this.cache = new HashMap();
        this.request = new HashMap();
        this.parent = parentState;
        this.source = evaluator;
    }

    // Stores in the nearest enclosing scope that already defines the name, else locally.
    public final void putOverride(String str, ScriptValue value) {

        // A name defined locally is always updated in this scope. Otherwise the nearest ancestor
        // that defines it receives the value: with x defined only in the grandparent, the call
        // passes through the parent and stores x there. A name that no scope defines ends up
        // local.
        if (!((Map) this.cache).containsKey(str)) {
            LoaderState parentState = (LoaderState) this.parent;
            if (parentState != null && parentState.isDefined(str)) {
                ((LoaderState) this.parent).putOverride(str, value);
                return;
            }
        }
        putLocal(str, value);
    }

    public final boolean isDefined(String str) {
        // Walks the whole parent chain, so the cost grows with scope depth.
        return ((Map) this.cache).containsKey(str) || this.parent != null && ((LoaderState) this.parent).isDefined(str);
    }

    public final LoaderState createChild() {
        // The child shares this Evaluator and starts empty, so its lookups fall through to this
        // scope until it defines names of its own.
        return new LoaderState(this, (Evaluator) this.source);
    }

    public final ScriptValue evaluate(ScriptValue value) {

        // The value is evaluated with this instance as its scope.
        return ((Evaluator) this.source).evaluate(this, value);
    }

    /**
     * Returns ScriptValue.UNDEFINED when the iterator yields nothing. Otherwise it returns the last
     * result, and stops early at the first result that is a ControlValue.
     */
    public final ScriptValue evaluateAll(ScriptArray statements) {

        ScriptValue result = ScriptValue.UNDEFINED;

        Iterator iterator = statements.indexes();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((Evaluator) this.source).evaluate(this, statements.get(index));
            if (result instanceof ControlValue) {
                break;
            }
        }
        return result;
    }

    public final ScriptValue resolve(String str) {

        // putLocal never stores null, so a present key always yields a value.
        if (((Map) this.cache).containsKey(str)) {
            return (ScriptValue) ((Map) this.cache).get(str);
        }
        if (this.parent != null) {
            return ((LoaderState) this.parent).resolve(str);
        }
        // Reaching the root without a match throws; resolving y that no scope defines gives "y is
        // not defined".
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public final void putLocal(String str, ScriptValue value) {
        // Names present in request are fixed: both assignment and removal are ignored silently.
        if (((Map) this.request).containsKey(str)) {
            return;
        }
        // Null undefines the name in this scope only, so an outer binding with the same name
        // becomes visible to resolve again.
        if (value == null) {
            ((Map) this.cache).remove(str);
            return;
        }
        ((Map) this.cache).put(str, value);
    }

    public LoaderState(int i) {
        initState(i);
    }

    public LoaderState(Random random) {
        initRandom(random);
    }

    public LoaderState(Fragment fragment, TemplateView templateView, AddFreeManager addFreeManager) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Native ad layout: source is the fragment, cache the template view, parent a tag string,
        // and request the built loader.
        this.source = fragment;
        this.cache = templateView;
        this.parent = "NativeAdLoader";

        // requireContext throws if the fragment is not attached, so this constructor must run
        // while it is attached. The ad unit id comes from a string resource.
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(fragment.requireContext(), ((Fragment) this.source).getString(R.string.admob_native_advanced_ads_id));

        AdLoaderBridge service = builder.service;

        InvalidationCallbackDispatcher callbackDispatcher = new InvalidationCallbackDispatcher(2, this);
        // Each registration has its own try, so a RemoteException is logged and the rest of the
        // setup still runs.
        try {
            service.addNativeAdListener(new NativeAdListenerWrapper(1, callbackDispatcher));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }

        AdFailedListener adListener = new AdFailedListener(0, this);
        try {
            service.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to set AdListener.", e);
        }

        AdRequestOptions optionsBuilder = new AdRequestOptions(1);
        optionsBuilder.enabled = true;
        AdRequestOptions adRequestOptions = new AdRequestOptions(optionsBuilder);

        try {
            service.setNativeAdOptions(new gk(4, false, -1, false, 1, new NativeAdOptionsWrapper(adRequestOptions), false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }

        // The loader is built only after every listener and option call on its service.
        this.request = builder.build();
        ((TemplateView) this.cache).setVisibility(View.INVISIBLE);
        FlowKt.launchIn(FlowKt.onEach(addFreeManager.state, new NativeAdVisibilityContinuation(this, null)), LifecycleOwnerKt.getLifecycleScope((Fragment) this.source));
    }

    public LoaderState(gf1 gf1Var, ServiceClient client, ComponentName componentName, Context context) {
        this.request = gf1Var;
        this.parent = client;
        this.source = componentName;
        this.cache = context;
    }

    public final void addColorAnimation(int[] iArr, ValueAnimator valueAnimator) {

        ColorAnimationPair aVar = new ColorAnimationPair(iArr, valueAnimator);

        // Needs the mode 14 layout. The listener is attached before the pair is stored, and every
        // call adds a new pair, even for an animator already added.
        valueAnimator.addListener((Animator.AnimatorListener) this.request);

        ((ArrayList) this.parent).add(aVar);
    }

    // Drops expired exclusions, then keeps candidates that are not excluded by location or priority.
    public final ArrayList filterCandidates(ImmutableList candidates) {

        // Elapsed realtime keeps counting during sleep and ignores wall-clock changes, so expiry
        // values in both maps must use this clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();

        Map map = (Map) this.parent;
        removeExpired(elapsedRealtime, map);

        Map map2 = (Map) this.source;
        removeExpired(elapsedRealtime, map2);

        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < candidates.size(); i++) {
            WeightedItem tVar = (WeightedItem) candidates.get(i);
            // A candidate is dropped if either its location or its priority still has a live
            // exclusion. With location "a" excluded, every candidate at "a" is skipped whatever
            // its priority.
            if (!((Map) this.parent).containsKey(tVar.location) && !((Map) this.source).containsKey(tVar.priority)) {
                arrayList.add(tVar);
            }
        }
        return arrayList;
    }

    // Picks among the best-priority candidates by weight, remembering the choice per candidate group.
    public final WeightedItem pickWeighted(ImmutableList candidates) {

        ArrayList filterCandidates = filterCandidates(candidates);

        Object obj = null;
        // With zero or one candidate left, no choice is needed, and the result is that candidate
        // or null.
        if (filterCandidates.size() >= 2) {
            // After sorting, the first element's priority counts as the best, and the loop
            // collects the leading run of candidates that share it.
            Collections.sort(filterCandidates, new ComparatorByCount(2));
            ArrayList arrayList = new ArrayList();
            int i = ((WeightedItem) filterCandidates.get(0)).priority;
            int i2 = 0;
            while (true) {
                if (i2 >= filterCandidates.size()) {
                    break;
                }
                WeightedItem tVar = (WeightedItem) filterCandidates.get(i2);
                if (i == tVar.priority) {
                    Integer valueOf = tVar.weight;
                    String str = tVar.location;
                    // The group key lists the location and weight of each tied candidate in sorted
                    // order, so the same tie maps to the same cache entry.
                    arrayList.add(new Pair(str, valueOf));
                    i2++;
                } else {
                    break;
                }
            }
            // A single best candidate wins without touching the cache or the Random.
            if (arrayList.size() == 1) {
                return (WeightedItem) filterCandidates.get(0);
            }
            // Once a tie group is resolved, later calls with an equal group return the same item
            // instead of drawing again.
            WeightedItem chosen = (WeightedItem) ((Map) this.cache).get(arrayList);
            if (chosen == null) {
                List subList = filterCandidates.subList(0, arrayList.size());
                int i3 = 0;
                for (int i4 = 0; i4 < subList.size(); i4++) {
                    i3 += ((WeightedItem) subList.get(i4)).weight.intValue();
                }
                // Each item owns a slice of 0..total-1 as wide as its weight. With weights 3 and 1
                // the total is 4: draws 0, 1 and 2 pick the first item and 3 picks the second. The
                // weights must sum to more than zero, or nextInt throws.
                int nextInt = ((Random) this.request).nextInt(i3);
                int i5 = 0;
                for (int i6 = 0; i6 < subList.size(); i6++) {
                    WeightedItem tVar2 = (WeightedItem) subList.get(i6);
                    i5 += tVar2.weight.intValue();
                    if (nextInt < i5) {
                        chosen = tVar2;
                        break;
                    }
                }
                // Fallback for when the running sum never exceeds the draw.
                if (chosen == null) {
                    chosen = (WeightedItem) Iterables.getLast(subList);
                }
                ((Map) this.cache).put(arrayList, chosen);
            }
            obj = chosen;
        } else {
            obj = Iterables.getFirst(filterCandidates, null);
        }
        return (WeightedItem) obj;
    }

    public final MemoryRegion build() {
        // Each missing required property is collected so the message names all of them: with
        // source and parent null it reads "Missing required properties: baseAddress name". A null
        // request is accepted.
        String str = this.source == null ? " baseAddress" : "";
        if (this.cache == null) {
            str = str + " size";
        }
        if (this.parent == null) {
            str = str + " name";
        }
        if (str.isEmpty()) {
            return new MemoryRegion((Long) this.source, (Long) this.cache, (String) this.parent, (String) this.request);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    // Depth-first topological ordering of the dependency graph.
    public final void visit(Object node, ArrayList order, HashSet path) {
        // Nodes already placed are skipped, so a shared dependency appears once.
        if (order.contains(node)) {
            return;
        }
        Object graph = this.source;
        // path holds the nodes on the current recursion stack, so meeting one again means a cycle,
        // such as a depending on b and b on a.
        if (path.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        path.add(node);
        // source must be the SimpleArrayMap from node to dependency list, as in mode 3. A node
        // with no entry is a leaf.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) graph).getOrDefault(node, null);
        if (dependencies != null) {
            for (int i = 0; i < dependencies.size(); i++) {
                visit(dependencies.get(i), order, path);
            }
        }
        path.remove(node);
        // A node is appended only after all its dependencies, so a→b→c yields c, b, a.
        order.add(node);
    }

    // Removes entries whose expiry time is not after the given time.
    public static void removeExpired(long when, Map map) {

        // Keys are collected first and removed in a second pass, because removing through the map
        // while iterating its entrySet would break the iteration.
        ArrayList expiredKeys = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Expiry 1000 is removed when the time is 1000, while expiry 1001 is kept.
            int i = ((Long) entry.getValue()).longValue() <= when ? 1 : 0;
            if (i != 0) {
                expiredKeys.add(entry.getKey());
            }
        }
        for (int i2 = 0; i2 < expiredKeys.size(); i2++) {
            map.remove(expiredKeys.get(i2));
        }
    }

    public final boolean hasNetworkStatePermission(Context context) {

        // The first result is cached in cache, so later calls skip the system lookup and a
        // permission granted later goes unnoticed by this instance.
        if (((Boolean) this.cache) == null) {
            this.cache = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        // While the permission is missing, the message is logged on every call, but only when
        // debug logging is enabled for the tag.
        if (!((Boolean) this.cache).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.cache).booleanValue();
    }

    public final boolean hasWakeLockPermission(Context context) {

        // Same caching pattern as the network-state check, with the result kept in source instead
        // of cache.
        if (((Boolean) this.source) == null) {
            this.source = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.source).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.source).booleanValue();
    }

}
