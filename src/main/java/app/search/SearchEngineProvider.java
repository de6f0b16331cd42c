/*
 * Holds a fixed list of four search engines and a lazily created MutableStateFlow of the selected
 * engine, made through a DispatchHolder. Construction forces that flow and starts a collector on
 * an IO scope, which saves each value to preferences through SaveSearchEngineCollector.
 * getSearchEngines, searchEngines and selectedEngine all return that same flow instance.
 */
package app.search;

import android.net.Uri;

import java.util.List;

import app.preferences.PreferenceRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchEngineProvider {
    public final PreferenceRepository preferenceRepository;

    public final String tag;

    public final Lazy enginesFlow;

    public final List engines;
    public SearchEngineProvider(PreferenceRepository preferenceRepository) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.preferenceRepository = preferenceRepository;
        this.tag = "SearchEngineProvider";

        // SupervisorJob keeps a failure in one child from cancelling the whole scope, and
        // collection runs on the IO dispatcher, off the main thread.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

        SearchEngine[] engines = {
                new SearchEngine(Uri.parse("https://cdn3.iconfinder.com/data/icons/google-suits-1/32/1_google_search_logo_engine_service_suits-256.png" ), "Google", "https://www.google.com/search?q="),
                new SearchEngine(Uri.parse("https://lh3.googleusercontent.com/8GiPaoaCopqI1AiBajxwx91ndKDeeAI-p2w7hDZlG7yi6KoXJ5bzWA0VteFpTAB5uhM=s192-rw"), "Duck Duck Go", "https://duckduckgo.com/?q="),
                new SearchEngine(Uri.parse("https://lh3.googleusercontent.com/0aRIOVqPu3KKUh6FFSmo1jkQMIeTqgGvHNo4mHl_NUzJxGGd2m0jaUoRdhGcgaa-ug=s192-rw"), "Bing", "https://www.bing.com/search?q="),
                new SearchEngine(Uri.parse("https://lh3.googleusercontent.com/gZM93E0coPblwJysaGbAVgTRXPld0ZDRtrbmclDqWWrPJLKIjyVB9XKqOX8OM9_3GJI=s192-rw"), "Qwant", "https://www.qwant.com/?q=")
        };

        // engines is separate from the flow; listOf keeps the order Google, Duck Duck Go, Bing,
        // Qwant.
        this.engines = CollectionsKt.listOf(engines);
        app.datastore.DispatchHolder dispatchHolder = new app.datastore.DispatchHolder(9, this);

        // The lazy runs the holder once, on the first getSearchEngines call, and returns the
        // cached flow after that.
        this.enginesFlow = LazyKt.lazy(dispatchHolder);

        // Persists every engine emitted by the flow
        kotlinx.coroutines.flow.MutableStateFlow flow = getSearchEngines();
        // A StateFlow hands its current value to a new collector, so the stored engine is saved
        // once at startup and again on each change. A value equal to the current one, by
        // SearchEngine.equals, is not emitted again.
        FlowKt.launchIn(FlowKt.onEach(flow, new SaveSearchEngineCollector(this, null)), scope);

    }

    public final kotlinx.coroutines.flow.MutableStateFlow getSearchEngines() {
        // The cast expects the holder to produce a MutableStateFlow; any other value throws
        // ClassCastException.
        return (kotlinx.coroutines.flow.MutableStateFlow) this.enginesFlow.getValue();
    }

    /** The same engine flow, under the name MaterialSearchView reads it by. */
    public final kotlinx.coroutines.flow.MutableStateFlow searchEngines() {
        return getSearchEngines();
    }

    /**
     * The same engine flow, typed for the Kotlin callers that read the chosen engine and set a new
     * one (a set is saved by SaveSearchEngineCollector).
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<SearchEngine> selectedEngine() {
        return getSearchEngines();
    }
}
