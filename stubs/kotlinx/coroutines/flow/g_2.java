package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.flow.Flow under its minified name, for the app's own classes that implement
 * it (app.datastore.FlowWrapper): c = collect. collect() hands on to c, so every g_2 is a real Flow
 * that library operators (onEach, launchIn, ...) accept. of(flow) lets a library-made Flow stand
 * where the app's code asks for a g_2.
 */
public interface g_2 extends Flow {
    /** collect(collector). */
    Object c(h_2 collector, Continuation completion);

    @Override
    default Object collect(FlowCollector collector, Continuation completion) {
        return c(h_2.of(collector), completion);
    }

    /** A library Flow as a g_2 (itself when it already is one). */
    static g_2 of(Flow flow) {
        if (flow instanceof g_2) {
            return (g_2) flow;
        }
        return (collector, completion) -> flow.collect(collector, completion);
    }
}
