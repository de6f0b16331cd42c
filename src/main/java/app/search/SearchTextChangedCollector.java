/*
 * Reacts to each text value emitted to it. The clear icon is shown when the text has content and
 * hidden when it is empty, and empty text also sets the search view's focus flow to false. invoke
 * builds a fresh instance for each value and runs it at once.
 */
package app.search;

import android.view.View;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextChangedCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialSearchView searchView;
    /**
     * Set only in create, holding the emitted CharSequence.
     */
    public Object text;

    public SearchTextChangedCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SearchTextChangedCollector collector = new SearchTextChangedCollector(this.searchView, continuation);
        collector.text = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CharSequence. create stores it in a fresh collector, whose invokeSuspend runs at
        // once.
        SearchTextChangedCollector collector = (SearchTextChangedCollector) create((CharSequence) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only length 0 counts as empty, so text made only of spaces, such as a single space,
        // still shows the clear icon.
        boolean isEmpty = ((CharSequence) text).length() == 0;
        MaterialSearchView searchView = this.searchView;
        if (isEmpty) {
            searchView.binding.msvClearIcon.setVisibility(View.GONE);
            ((MutableStateFlow) searchView.getFocus()).setValue(false);
        } else {
            // Visibility is set on every non-empty value, not only when the text goes from empty
            // to non-empty, so the icon cannot fall out of step with the text.
            searchView.binding.msvClearIcon.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
