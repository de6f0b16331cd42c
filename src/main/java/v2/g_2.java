package v2;

/**
 * Merged app lambdas R8 named v2.g_2, told apart by kind; n = invoke (xf.a_2 = Function0).
 * Kind 0 (J): StateHolder's `stateFlow` initializer, `lazy { MutableStateFlow(null) }`.
 */
public final class g_2 implements xf.a_2 {

    public static final g_2 J = new g_2(0);

    public final int kind;

    public g_2(int kind) {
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
