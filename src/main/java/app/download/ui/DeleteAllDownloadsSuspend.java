/*
 * Calls the Kotlin suspend extension once and completes with Unit. label records the resume point:
 * 0 before the call, 1 after it. It is set to 1 before calling, so that if the callee suspends,
 * the later resume lands in case 1 and only checks for a failure.
 */
package app.download.ui;

import com.garvevo.videodownloader.ui.progress.ProgressFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine DispatchHolder kind 13 launches after the delete-all confirmation: it runs the
 * suspend function DeleteAllDownloadsSuspend (DeleteAllDownloadsSuspend.kt) in the launching scope.
 */
public final class DeleteAllDownloadsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressFragment fragment;
    /**
     * Set only by create from the launching scope; the constructor leaves it null, so the body
     * must start through invoke or create.
     */
    private CoroutineScope scope;
    private int label;

    public DeleteAllDownloadsSuspend(ProgressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeleteAllDownloadsSuspend copy = new DeleteAllDownloadsSuspend(fragment, continuation);
        copy.scope = (CoroutineScope) value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every invoke makes a fresh copy, so label starts at 0 for each launch.
        return ((DeleteAllDownloadsSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = DeleteAllDownloadsSuspendKt.DeleteAllDownloadsSuspend(scope, fragment, this);
                // The callee returns the suspended marker while it waits, for example on the IO
                // read. This body passes the marker up, and the resume comes back with label 1.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure of the suspend function arrives here as the result and is rethrown.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // A normal run only ever reaches labels 0 and 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
