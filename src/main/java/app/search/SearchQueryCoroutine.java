package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs for each distinct query text of the search field (MaterialSearchView.onAttachedToWindow):
 * hands the text to searchQuery (SearchQueryCoroutine.kt), which hides the list for an empty query
 * and otherwise shows the merged suggestions.
 */
public final class SearchQueryCoroutine extends sf.h_2 implements xf.p_2 {

    public final MaterialSearchView searchView;
    public Object query;
    public int label;

    public SearchQueryCoroutine(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchView = searchView;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        SearchQueryCoroutine coroutine = new SearchQueryCoroutine(this.searchView, continuation);
        coroutine.query = value;
        return coroutine;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        // searchQuery suspends while the suggestions are merged, so l's answer (maybe the
        // suspension marker) is handed back rather than Unit.
        SearchQueryCoroutine coroutine = (SearchQueryCoroutine) c((CharSequence) value, (kotlin.coroutines.Continuation) continuation);
        return coroutine.l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (SearchQueryCoroutineKt.searchQuery(searchView, (CharSequence) query, this) == rf.a_2.COROUTINE_SUSPENDED) {
                    return rf.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
