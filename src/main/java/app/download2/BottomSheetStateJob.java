/*
 * Coroutine body that drives a bottom sheet from an int emission. Each call to invoke asks create
 * for a fresh job carrying the emitted value in state, then runs invokeSuspend on that copy, which
 * picks expanded or collapsed from it.
 */
package app.download2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BottomSheetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by invokeSuspend and filled only by create, so an instance made by the constructor
     * keeps the default 0, which would expand the sheet.
     */
    public int state;
    public final BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetStateJob(BottomSheetBehavior bottomSheetBehavior, Continuation continuation) {
        super(2, continuation);
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BottomSheetStateJob bottomSheetStateJob = new BottomSheetStateJob(this.bottomSheetBehavior, continuation);
        // A non-Number argument fails here with a ClassCastException.
        bottomSheetStateJob.state = ((Number) obj).intValue();
        return bottomSheetStateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns Unit, so it never suspends.
        int state = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        BottomSheetStateJob job = (BottomSheetStateJob) create(state, continuation);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so this check passes on that path.
        ResultKt.throwOnFailure(obj);
        // State 0 expands the sheet, any other value collapses it
        this.bottomSheetBehavior.setState(this.state == 0 ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }
}
