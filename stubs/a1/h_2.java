package a1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The transform of DataStore's `Preferences` edit (`DataStore.edit { }`) under its minified name:
 * given the current preferences it copies them, runs the edit block on the copy (handed over as an
 * a1.a_2) and returns the copy as the new data. Built as (editBlock, null) and given to
 * x0.h_2.a (updateData).
 */
public final class h_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 transform;

    public Object current;

    public MutablePreferences edited;

    public int label;

    public h_2(Object transform, Continuation completion) {
        super(2, completion);
        this.transform = (Function2) transform;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        h_2 next = new h_2(transform, completion);
        next.current = value;
        return next;
    }

    @Override
    public Object invoke(Object preferences, Object completion) {
        return ((h_2) create(preferences, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                edited = ((Preferences) current).toMutablePreferences();
                label = 1;
                Object outcome = transform.invoke(new a_2(edited), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return edited;
    }
}
