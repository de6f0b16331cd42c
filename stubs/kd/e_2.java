package kd;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** A merged minified name (see names.md). This role: T = ContinuationInterceptor.Key. */
public class e_2 {
    public static final CoroutineContext.Key<ContinuationInterceptor> T = ContinuationInterceptor.Key;
}
