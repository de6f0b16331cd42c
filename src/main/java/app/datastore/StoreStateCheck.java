package app.datastore;

/**
 * Returns true only when the received state is the same instance as the captured store, and that
 * store is neither ErrorState nor ClosedState.
 */
public final class StoreStateCheck extends sf.h_2 implements xf.p_2 {
    public final StoreState store;

    public StoreStateCheck(StoreState store, qf.d_2 completion) {
        super(2, completion);
        this.store = store;
    }


    @Override
    public qf.d_2 c(Object obj, qf.d_2 completion) {
        StoreStateCheck ssc = new StoreStateCheck(this.store, completion);

        // Kept here so that l can compare it against the captured store.
        ssc.value = obj;
        return ssc;
    }

    @Override
    public Object i(Object obj, Object compl) {
        return ((StoreStateCheck) c((StoreState) obj, (qf.d_2) compl))
                .l(mf.j_2.a);
    }

    @Override
    public Object l(Object obj) {
        dagger.hilt.android.internal.managers.i_2.n0(obj);

        StoreState current = (StoreState) this.value;
        return (
                !(this.store instanceof ErrorState ||
                        this.store instanceof ClosedState)
                        && current == this.store);
    }

    public Object value;

}
