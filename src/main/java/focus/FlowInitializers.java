/*
 * Supplies fresh state flows on demand: every FOCUS.invoke() builds a new MutableStateFlow
 * starting at false. Focus state is shared only if a single holder calls it once.
 */
package focus;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lazy initializers of the app's state flows. FOCUS builds MaterialSearchView's focus state: a
 * MutableStateFlow that starts unfocused (false).
 */
public final class FlowInitializers {
    /**
     * Private, so the class is only ever used for its static initializers.
     */
    private FlowInitializers() {}

    // A MutableStateFlow, the type the search code casts the focus state to before setting it.
    public static final Function0<MutableStateFlow<Boolean>> FOCUS =
            () -> StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
