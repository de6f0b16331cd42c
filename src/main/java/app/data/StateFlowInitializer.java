/*
 * Kotlin Function0 that switches on kind. Every kind currently goes to the default branch, which
 * makes a new MutableStateFlow holding null on each call.
 */
package app.data;

import kotlin.jvm.functions.Function0;

/**
 * App lambdas told apart by kind; invoke runs the lambda of its kind.
 * Kind 0 (INSTANCE): StateHolder's `stateFlow` initializer, `lazy { MutableStateFlow(null) }`.
 */
public final class StateFlowInitializer implements Function0 {

    /**
     * Shared instance with kind 0.
     */
    public static final StateFlowInitializer INSTANCE = new StateFlowInitializer(0);

    public final int kind;

    public StateFlowInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With only a default branch, each call returns a new flow, so callers must keep the one
        // they get.
        switch (kind) {
            default:
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        }
    }
}
