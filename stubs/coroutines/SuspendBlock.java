package coroutines;

import continuation.Resumable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's SuspendLambda under a readable name, for app coroutine bodies written with
 * continuation.Resumable: create(value, Resumable) and invokeSuspend keep their Kotlin meaning.
 * Like every SuspendLambda it is itself a continuation, so it is a Resumable too.
 * adapt(block) lets a library flow or launch call such a body with its own continuation.
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Resumable {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, Resumable.of(completion));
    }

    /**
     * The block as the library calls it: the library's continuation is handed on as a Resumable.
     * Anything other than a SuspendBlock is returned as is.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function2 adapt(Function2 block) {
        if (!(block instanceof SuspendBlock)) {
            return block;
        }
        return (Function2<Object, Object, Object>) (value, completion) ->
                block.invoke(value, Resumable.of((Continuation) completion));
    }
}
