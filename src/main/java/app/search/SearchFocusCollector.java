/*
 * Copies each boolean emitted to it into the search view's focus flow. Each emission gets a fresh
 * collector from create holding that boolean, whose invokeSuspend then runs at once without
 * suspending and returns Unit.
 */
package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchFocusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialSearchView searchView;
    /**
     * Set only in create, so it stays false on the instance first handed to the flow.
     */
    public boolean focused;

    public SearchFocusCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchFocusCollector collector = new SearchFocusCollector(this.searchView, continuation);
        // The cast throws if value is not a Boolean.
        collector.focused = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The boolean is boxed again for create, which stores it in a new collector. focused is
        // therefore never shared between emissions.
        SearchFocusCollector collector = (SearchFocusCollector) create(((Boolean) value).booleanValue(), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutableStateFlow) this.searchView.getFocus()).setValue(this.focused);
        return Unit.INSTANCE;
    }
}
