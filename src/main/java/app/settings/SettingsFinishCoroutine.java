/*
 * A suspend lambda that finishes the settings activity when it runs. create builds a fresh
 * instance bound to the same activity and a new completion. invoke creates one and runs its body
 * at once with Unit, instead of going through a dispatcher.
 */
package app.settings;

import com.garvevo.videodownloader.settings.SettingsActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsFinishCoroutine(SettingsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object unused, Continuation completion) {
        return new SettingsFinishCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object result, Object completion) {
        SettingsFinishCoroutine coroutine = (SettingsFinishCoroutine) create((Unit) result, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded. invoke always hands back Unit once the
        // body has run.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure receives the incoming result before the activity is finished.
        ResultKt.throwOnFailure(result);
        // If the incoming result carried a failure, the call above has already thrown and the
        // activity stays open.
        activity.finish();
        return Unit.INSTANCE;
    }
}
