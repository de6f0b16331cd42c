package app.clipboard;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps a boolean to visibility. True shows the view and false removes it from layout.
 */
public final class ViewVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean visible;
    public final android.support.v4.media.d_2 binding;

    public ViewVisibilityCoroutine(android.support.v4.media.d_2 binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewVisibilityCoroutine viewVisibilityCoroutine = new ViewVisibilityCoroutine(binding, continuation);

        // The flag is copied in create. invoke boxes it again, so each emission gets its own
        // instance.
        viewVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return viewVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation create = (Continuation) obj2;

        ViewVisibilityCoroutine create2 = (ViewVisibilityCoroutine) create(Boolean.valueOf(booleanValue), create);
        Unit unit = Unit.INSTANCE;
        create2.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        android.support.v4.media.d_2 binding = this.binding;

        // 0 is View.VISIBLE and 8 is View.GONE. GONE frees the layout space, unlike the INVISIBLE
        // used in ButtonVisibilityCoroutine.
        if (z) {
            i = 0;
        } else {
            i = 8;
        }

        ((View) binding.I).setVisibility(i);
        return Unit.INSTANCE;
    }
}
