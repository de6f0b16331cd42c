package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.g_2;

/**
 * kotlinx.coroutines statics under the names the browser code calls; each hands on to the library.
 */
public final class FlowUtils {
    private FlowUtils() {}

    /** Job.cancel(). */
    public static void cancel(Job job) {
        job.cancel(null);
    }

    /**
     * launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 =
     * default start (CoroutineStart.DEFAULT).
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** Flow.buffer(capacity, onBufferOverflow). */
    public static g_2 buffer(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
        return g_2.of(FlowKt.buffer(flow, capacity, onBufferOverflow));
    }

}
