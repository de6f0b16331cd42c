package app.clipboard;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On every event, writes false into the search view's focus state.
 */
public final class SearchFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final android.support.v4.media.d_2 binding;

    public SearchFocusCoroutine(android.support.v4.media.d_2 binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchFocusCoroutine(binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchFocusCoroutine create = (SearchFocusCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;

        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow focus = ((MaterialSearchView) this.binding.J).getFocus();
        // Written unconditionally, whatever the current focus value is.
        Boolean falseValue = Boolean.FALSE;
        focus.setValue(falseValue);

        return Unit.INSTANCE;
    }
}
