package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.g0_2;

/**
 * Copies each emitted focus value into the search view's focus state.
 */
public final class SearchFocusCollector extends sf.h_2 implements xf.p_2 {
    public final MaterialSearchView searchView;
    public boolean focused;

    public SearchFocusCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }


    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        SearchFocusCollector collector = new SearchFocusCollector(this.searchView, continuation);
        collector.focused = (Boolean) value;
        return collector;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        // The boolean is boxed again for c, which stores it in a new collector. focused is
        // therefore never shared between emissions.
        SearchFocusCollector collector = (SearchFocusCollector) c(((Boolean) value).booleanValue(), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        ((g0_2) this.searchView.getFocus()).h(this.focused);
        return Unit.INSTANCE;
    }
}
