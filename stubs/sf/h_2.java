package sf;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under its minified name: c = create, l = invokeSuspend, i = invoke (xf.p_2). */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Object value, Continuation completion);

    public abstract Object l(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}
