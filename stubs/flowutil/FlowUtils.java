package flowutil;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines helpers under readable names the code calls; each hands on to the library. */
public final class FlowUtils {
    private FlowUtils() {}

    /**
     * CoroutineScope.launch(context, block) in its compiled defaults form: bit 1 of mask takes the
     * default context; the start is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** FlowBinding's View.clicks(), as the code's Flow type (kotlinx.coroutines.flow.g_2). */
    public static kotlinx.coroutines.flow.g_2 clicks(android.view.View view) {
        return kotlinx.coroutines.flow.g_2.of(reactivecircus.flowbinding.android.view.ViewClickedFlowKt.clicks(view));
    }

}
