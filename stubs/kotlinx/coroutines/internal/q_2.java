package kotlinx.coroutines.internal;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines MainDispatcherLoader under its minified name: a = dispatcher (= Dispatchers.Main).
 */
public final class q_2 {
    public static final MainCoroutineDispatcher a = MainDispatcherLoader.dispatcher;

    private q_2() {}
}
