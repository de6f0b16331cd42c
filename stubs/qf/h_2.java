package qf;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kotlin.coroutines.CoroutineContext under its minified name: l = get, M = minusKey, D = plus.
 * of(context) gives a library context this name (the empty context is i_2.F).
 */
public interface h_2 extends CoroutineContext {
    default CoroutineContext.Element l(CoroutineContext.Key key) {
        return get(key);
    }

    default h_2 M(CoroutineContext.Key key) {
        return of(minusKey(key));
    }

    default h_2 D(CoroutineContext context) {
        return of(plus(context));
    }

    static h_2 of(CoroutineContext context) {
        if (context instanceof h_2) {
            return (h_2) context;
        }
        return context == EmptyCoroutineContext.INSTANCE ? i_2.F : new c_2(context);
    }
}
