/*
 * Applies an ad-free flag to the home screen's remove-ads button: true hides it and false shows
 * it. create copies the binding and the Boolean into a new instance. invoke runs that instance's
 * body straight away on the caller's thread, with no suspension, and returns Unit.
 */
package app.clipboard;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ButtonVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written only by create; a directly constructed instance keeps the default false.
     */
    public boolean adFree;

    public final databinding.FragmentHomeBinding binding;

    public ButtonVisibilityCoroutine(databinding.FragmentHomeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ButtonVisibilityCoroutine buttonVisibilityCoroutine = new ButtonVisibilityCoroutine(binding, continuation);

        buttonVisibilityCoroutine.adFree = ((Boolean) value).booleanValue();
        return buttonVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // The value is boxed again only to pass through create's Object parameter. A non-Boolean
        // value has already failed the cast above with ClassCastException.
        ButtonVisibilityCoroutine coroutine = (ButtonVisibilityCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned. Unit is passed in, so
        // throwOnFailure never throws on this path.
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure Result would be rethrown here before the button is touched.
        ResultKt.throwOnFailure(result);

        // INVISIBLE keeps the button's layout space.
        if (this.adFree) {
            this.binding.removeAddButton.setVisibility(View.INVISIBLE);
        } else {
            this.binding.removeAddButton.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }
}
