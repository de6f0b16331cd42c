package app.clipboard;

import android.widget.Button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The flag has inverted meaning: true hides the button and false shows it.
 */
public final class ButtonVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean visible;

    public final android.support.v4.media.d_2 binding;

    public ButtonVisibilityCoroutine(android.support.v4.media.d_2 binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ButtonVisibilityCoroutine buttonVisibilityCoroutine = new ButtonVisibilityCoroutine(binding, continuation);

        // The flag arrives through create and is stored before invokeSuspend reads it.
        buttonVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return buttonVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation create = (Continuation) obj2;
        ButtonVisibilityCoroutine create2 = (ButtonVisibilityCoroutine) create(Boolean.valueOf(booleanValue), create);
        Unit unit = Unit.INSTANCE;
        create2.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // 4 is View.INVISIBLE, which keeps the button's layout space. 0 is View.VISIBLE.
        if (this.visible) {
            ((Button) this.binding.L).setVisibility(4);
        } else {
            ((Button) this.binding.L).setVisibility(0);
        }

        return Unit.INSTANCE;
    }
}
