package lazy;

import kotlin.jvm.functions.Function0;

/** kotlin.Lazy under another readable name; the same as kotlinbase.LazyValue. */
public class LazyValue<T> extends kotlinbase.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
