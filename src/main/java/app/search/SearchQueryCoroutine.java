/*
 * A one-shot coroutine body for the search field's text stream. Each emitted text gets its own
 * instance from create, and invoke runs that instance at once through invokeSuspend. The state
 * machine has two labels. Label 0 records label 1 and then calls searchQuery, so if searchQuery
 * suspends, the later resume lands in case 1. Case 1 only rethrows a failure before returning
 * Unit. The searchView captured at construction is shared by every copy.
 */
package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs for each distinct query text of the search field (MaterialSearchView.onAttachedToWindow):
 * hands the text to searchQuery (SearchQueryCoroutine.kt), which hides the list for an empty query
 * and otherwise shows the merged suggestions.
 */
public final class SearchQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialSearchView searchView;
    /**
     * The text for this run, set by create. invoke casts the value to CharSequence first, so any
     * other type fails with ClassCastException before any search runs.
     */
    public Object query;
    /**
     * 0 before the first step and 1 once searchQuery has been called; any other value reaches the
     * default branch.
     */
    public int label;

    public SearchQueryCoroutine(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance per value keeps each text's label and query apart, so successive runs
        // never share state.
        SearchQueryCoroutine coroutine = new SearchQueryCoroutine(this.searchView, continuation);
        coroutine.query = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // searchQuery suspends while the suggestions are merged, so invokeSuspend's answer (maybe the
        // suspension marker) is handed back rather than Unit.
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) create((CharSequence) value, (kotlin.coroutines.Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 instead of
                // calling searchQuery a second time.
                label = 1;
                if (SearchQueryCoroutineKt.searchQuery(searchView, (CharSequence) query, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only when resumed with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
