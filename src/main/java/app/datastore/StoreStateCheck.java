package app.datastore;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Returns true only when the received state is the same instance as the captured store, and that
 * store is neither ErrorState nor ClosedState.
 */
public final class StoreStateCheck extends sf.h_2 implements xf.p_2 {
    public final StoreState store;

    public StoreStateCheck(StoreState store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
    }


    @Override
    public kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        StoreStateCheck ssc = new StoreStateCheck(this.store, completion);

        // Kept here so that l can compare it against the captured store.
        ssc.value = obj;
        return ssc;
    }

    @Override
    public Object i(Object obj, Object compl) {
        return ((StoreStateCheck) c((StoreState) obj, (kotlin.coroutines.Continuation) compl))
                .l(Unit.INSTANCE);
    }

    @Override
    public Object l(Object obj) {
        ResultKt.throwOnFailure(obj);

        StoreState current = (StoreState) this.value;
        return (
                !(this.store instanceof ErrorState ||
                        this.store instanceof ClosedState)
                        && current == this.store);
    }

    public Object value;

}
