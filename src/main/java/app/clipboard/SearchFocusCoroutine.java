/*
 * Clears the search view's focus state: each run sets the focus StateFlow of materialSearchView to
 * false. create ignores its value and copies the binding. invoke runs the new instance's body at
 * once and returns Unit.
 */
package app.clipboard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final databinding.FragmentHomeBinding binding;

    public SearchFocusCoroutine(databinding.FragmentHomeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchFocusCoroutine(binding, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be Unit or null; any other type throws ClassCastException.
        SearchFocusCoroutine coroutine = (SearchFocusCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow focus = this.binding.materialSearchView.getFocus();
        // A StateFlow emits only when the value changes, so collectors of focus see nothing if it
        // is already false.
        focus.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
