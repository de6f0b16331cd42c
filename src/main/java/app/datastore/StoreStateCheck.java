/*
 * Suspend lambda that checks that the state passed in is the very instance captured as store, and
 * that store is neither an ErrorState nor a ClosedState. invoke makes a fresh copy through create,
 * which records the argument in value, then runs invokeSuspend once with Unit.
 */
package app.datastore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreState store;

    public StoreStateCheck(StoreState store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
    }


    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        StoreStateCheck ssc = new StoreStateCheck(this.store, completion);

        // Kept here so that invokeSuspend can compare it against the captured store.
        ssc.value = obj;
        return ssc;
    }

    @Override
    public Object invoke(Object obj, Object compl) {
        return ((StoreStateCheck) create((StoreState) obj, (kotlin.coroutines.Continuation) compl))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure.
        ResultKt.throwOnFailure(obj);

        StoreState current = (StoreState) this.value;
        // Uses identity (==), so an equal but distinct state yields false, and the result is a
        // boxed Boolean.
        return (
                !(this.store instanceof ErrorState ||
                        this.store instanceof ClosedState)
                        && current == this.store);
    }

    public Object value;

}
