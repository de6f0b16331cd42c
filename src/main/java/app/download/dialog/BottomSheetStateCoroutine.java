/*
 * Suspend lambda that receives an integer visibility value from a flow and moves a bottom sheet to
 * the expanded or collapsed state. For each value, invoke builds a new instance through create,
 * which copies the value into the visibility field, and then runs that instance's body straight
 * away.
 */
package app.download.dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BottomSheetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the flow value and read once by invokeSuspend.
     */
    public int visibility;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateCoroutine(BottomSheetBehavior behavior, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.behavior = behavior;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BottomSheetStateCoroutine bottomSheetStateCoroutine = new BottomSheetStateCoroutine(this.behavior, continuation);
        // Any Number is accepted. For example, an emitted Integer 8 becomes visibility 8, which
        // collapses the sheet.
        bottomSheetStateCoroutine.visibility = ((Number) obj).intValue();
        return bottomSheetStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        BottomSheetStateCoroutine bottomSheetStateCoroutine = (BottomSheetStateCoroutine) create(intValue, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit as its input and never suspends. Its return value is
        // dropped, and invoke returns Unit.
        bottomSheetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 0 expands the sheet, any other value collapses it
        this.behavior.setState(this.visibility == 0 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }
}
