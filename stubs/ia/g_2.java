package ia;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Merged coroutine/flow statics under a minified name; each hands on to kotlinx.coroutines. */
public class g_2 {
    /**
     * launch$default(scope, context, start, block, mask) with start dropped by R8: bit 1 of mask
     * means "context not given" (EmptyCoroutineContext); start is always DEFAULT.
     */
    public static Job q(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** FlowBinding's View.clicks(): emits kotlin.Unit on each click while collected. */
    public static kotlinx.coroutines.flow.g_2 i(android.view.View view) {
        return kotlinx.coroutines.flow.g_2.of(reactivecircus.flowbinding.android.view.ViewClickedFlowKt.clicks(view));
    }

    /** runBlocking(block) on the calling thread, for a value needed by plain code. */
    public static Object y(kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
