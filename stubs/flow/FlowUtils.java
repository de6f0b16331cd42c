package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.FlowKt under readable names; each hands on to the library. */
public final class FlowUtils {
    private FlowUtils() {}

    /** Flow.onEach(action), written (action, flow). */
    public static Flow onEach(kotlin.jvm.functions.Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /** Flow.launchIn(scope). */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
