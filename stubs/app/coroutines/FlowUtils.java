package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch$default(scope, context, start, block, mask) under the name
 * app.browser.BrowserWebClient calls (start is always the default): mask bit 1 = default context.
 */
public final class FlowUtils {
    private FlowUtils() {}

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return app.util.FlowUtils.launch(scope, context, block, mask);
    }
}
