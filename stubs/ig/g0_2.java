package ig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under a minified name: a = Default, b = IO. */
public final class g0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {}
}
