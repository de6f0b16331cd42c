package app.data;

/**
 * App lambdas told apart by kind; n = invoke (xf.a_2 = Function0).
 * Kind 0 (INSTANCE): StateHolder's `stateFlow` initializer, `lazy { MutableStateFlow(null) }`.
 */
public final class StateFlowInitializer implements xf.a_2 {

    public static final StateFlowInitializer INSTANCE = new StateFlowInitializer(0);

    public final int kind;

    public StateFlowInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n() {
        switch (kind) {
            default:
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        }
    }
}
