package flows;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.FlowKt and FlowBinding helpers under readable names; each hands on to the library. */
public final class FlowUtils {
    private FlowUtils() {}

    /** FlowBinding's View.clicks(). */
    public static Flow clicks(android.view.View view) {
        return reactivecircus.flowbinding.android.view.ViewClickedFlowKt.clicks(view);
    }

    /** Flow.onEach(action) under another readable name, written (action, flow). */
    public static Flow createFlow(kotlin.jvm.functions.Function2 action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    /**
     * FlowBinding's TextView.textChanges() (current text first, then every change), as the app's
     * pass-through flow type.
     */
    public static app.datastore.FlowWrapper textChanges(android.widget.TextView view) {
        return new app.datastore.FlowWrapper(kotlinx.coroutines.flow.r_2.of(
                reactivecircus.flowbinding.android.widget.TextViewTextChangeFlowKt.textChanges(view)));
    }

    /**
     * distinctUntilChanged on the text: an EditText hands out the same Editable on every change, so
     * values are compared by their text (distinctUntilChangedBy { it.toString() }).
     */
    public static Flow distinctChanges(Flow flow) {
        return FlowKt.distinctUntilChangedBy(flow, value -> String.valueOf(value));
    }

    /** Flow.buffer(capacity, onBufferOverflow). */
    public static Flow buffer(Flow flow, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return FlowKt.buffer(flow, capacity, onBufferOverflow);
    }

    /** callbackFlow(block): the one-argument createFlow, block being the producer body. */
    public static Flow createFlow(kotlin.jvm.functions.Function2 block) {
        return FlowKt.callbackFlow(block);
    }

    /**
     * Flow.conflate(), as the app's flow type (FlowBinding's click flows end in conflate(); the
     * name here is the minified code's).
     */
    public static kotlinx.coroutines.flow.g_2 stateIn(Flow flow) {
        return kotlinx.coroutines.flow.g_2.of(FlowKt.conflate(flow));
    }

    /**
     * CoroutineScope.launch(context, block) with the default start, as launch$default with mask 2
     * (start left out); other masks also leave out context (1).
     */
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
