package mf;

import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl (what lazy { } builds) under its minified name; the same as kotlinbase.LazyValue. */
public final class h_2 extends kotlinbase.LazyValue {
    public h_2(Function0 initializer) {
        super(initializer);
    }
}
