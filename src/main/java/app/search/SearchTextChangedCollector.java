package app.search;

import android.view.View;
import android.widget.ImageView;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.g0_2;

/**
 * Runs for each query text change. The clear icon shows only while the text is non-empty.
 */
public final class SearchTextChangedCollector extends sf.h_2 implements xf.p_2 {

    public final MaterialSearchView searchView;
    public Object text;

    public SearchTextChangedCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        SearchTextChangedCollector collector = new SearchTextChangedCollector(this.searchView, continuation);
        collector.text = value;
        return collector;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        // The value must be a CharSequence. c stores it in a fresh collector, whose l runs at
        // once.
        SearchTextChangedCollector collector = (SearchTextChangedCollector) c((CharSequence) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        boolean isEmpty = ((CharSequence) text).length() == 0;
        MaterialSearchView searchView = this.searchView;
        // Empty text also calls h(false) on the focus state. Clearing the query therefore also
        // ends the focused state.
        if (isEmpty) {
            ((ImageView) searchView.binding.clearIcon).setVisibility(View.GONE);
            ((g0_2) searchView.getFocus()).h(false);
        } else {
            ((ImageView) searchView.binding.clearIcon).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
