/*
 * A Kotlin suspend lambda over one int: create copies the behavior into a fresh job and unboxes
 * the value into state, and invokeSuspend maps that state to a sheet state. invoke runs both steps
 * at once and never suspends, so each emitted value moves the sheet before invoke returns Unit.
 */
package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Moves the native-ad sheet with its ad view's visibility: each emitted value (0 = visible)
 * expands the sheet, any other collapses it.
 */
public final class NativeAdSheetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final BottomSheetBehavior bottomSheetBehavior;

    public NativeAdSheetStateJob(BottomSheetBehavior bottomSheetBehavior, Continuation continuation) {
        super(2, continuation);
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NativeAdSheetStateJob job = new NativeAdSheetStateJob(this.bottomSheetBehavior, continuation);
        // The emitted value must be a Number; anything else throws ClassCastException here, before
        // the sheet is touched.
        job.state = ((Number) obj).intValue();
        return job;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A new job per value keeps each emission's state separate from earlier ones.
        NativeAdSheetStateJob job = (NativeAdSheetStateJob) create(state, (Continuation) continuation);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so the sheet is never moved after an
        // error.
        ResultKt.throwOnFailure(obj);
        // For example, state 0 gives STATE_EXPANDED, while any non-zero value, such as 8, gives
        // STATE_COLLAPSED.
        this.bottomSheetBehavior.setState(this.state == 0 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }
}
