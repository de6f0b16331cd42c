/*
 * Shows or hides the home screen's coverView from a Boolean: true sets VISIBLE and false sets
 * GONE. create stores the value in a new instance's visible field. invoke runs that instance's
 * body at once on the caller's thread and returns Unit.
 */
package app.clipboard;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written only by create. invoke works on the copy create made, never on the receiving
     * instance.
     */
    public boolean visible;
    public final databinding.FragmentHomeBinding binding;

    public ViewVisibilityCoroutine(databinding.FragmentHomeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewVisibilityCoroutine viewVisibilityCoroutine = new ViewVisibilityCoroutine(binding, continuation);

        viewVisibilityCoroutine.visible = ((Boolean) value).booleanValue();
        return viewVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // A non-Boolean value has already failed the cast above with ClassCastException before
        // create is reached.
        ViewVisibilityCoroutine coroutine = (ViewVisibilityCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int visibility;
        // A failure Result is rethrown here before any view is touched.
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        databinding.FragmentHomeBinding binding = this.binding;

        // GONE frees the layout space, unlike the INVISIBLE
        // used in ButtonVisibilityCoroutine.
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        // Example: with visible false, visibility is View.GONE (8) and coverView drops out of the
        // layout. With true it is View.VISIBLE (0).
        binding.coverView.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
