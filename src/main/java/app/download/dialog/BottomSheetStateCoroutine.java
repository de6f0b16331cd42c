package app.download.dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Flow action that turns each emitted int into a bottom sheet state.
 */
public final class BottomSheetStateCoroutine extends sf.h_2 implements xf.p_2 {
    public int visibility;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateCoroutine(BottomSheetBehavior behavior, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.behavior = behavior;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance is made for every emitted value, so one emission never sees another's
        // visibility.
        BottomSheetStateCoroutine bottomSheetStateCoroutine = new BottomSheetStateCoroutine(this.behavior, continuation);
        bottomSheetStateCoroutine.visibility = ((Number) obj).intValue();
        return bottomSheetStateCoroutine;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        // The emitted value must be a Number. Any other type fails the cast.
        int intValue = ((Number) obj).intValue();
        BottomSheetStateCoroutine bottomSheetStateCoroutine = (BottomSheetStateCoroutine) c(intValue, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        bottomSheetStateCoroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 0 expands the sheet, any other value collapses it
        this.behavior.setState(this.visibility == 0 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }
}
