/*
 * Writes each SearchEngine emitted to it into shared preferences under the search-engine key,
 * storing only the engine's name, then logs the save under the provider's tag. invoke copies the
 * collector through create so each emission gets its own engine field. It then runs invokeSuspend
 * straight away and returns Unit.
 */
package app.search;

import android.util.Log;

import com.garvevo.videodownloader.R;

import app.preferences.PreferenceRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSearchEngineCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; holds the engine of the emission being handled.
     */
    public Object engine;
    public final SearchEngineProvider provider;

    public SaveSearchEngineCollector(SearchEngineProvider provider, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SaveSearchEngineCollector collector = new SaveSearchEngineCollector(this.provider, continuation);
        collector.engine = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveSearchEngineCollector collector = (SaveSearchEngineCollector) create((SearchEngine) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchEngine searchEngine = (SearchEngine) engine;
        PreferenceRepository repository = this.provider.preferenceRepository;
        String name = searchEngine.name;
        // getClass throws NullPointerException if repository is null, before anything is written.
        repository.getClass();
        Intrinsics.checkNotNullParameter(name, "searchEngineName");
        // Only the name is stored, not the icon or URL prefix. apply writes to disk
        // asynchronously, so the value may not be on disk yet when the log line runs.
        repository.sharedPreferences.edit().putString(repository.context.getString(R.string.pref_key_search_engine), name).apply();
        Log.i(provider.tag, "Saved Search Engine: " + searchEngine.name);
        return Unit.INSTANCE;
    }
}
