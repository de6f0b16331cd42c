package v2;

import kotlin.jvm.functions.Function0;

/**
 * Merged app lambdas R8 named v2.g_2, told apart by kind; invoke runs the lambda of its kind.
 * Kind 0 (J): StateHolder's `stateFlow` initializer, `lazy { MutableStateFlow(null) }`.
 */
public final class g_2 implements Function0 {

    public static final g_2 J = new g_2(0);

    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        }
    }
}
