package kotlinx.coroutines.flow;

/**
 * kotlinx.coroutines.flow.FlowCollector under its minified name (emit keeps its name), for the
 * app's collectors such as app.datastore.Token. of(collector) lets a library collector stand where
 * the app's code asks for an h_2.
 */
public interface h_2 extends FlowCollector {
    /** A library FlowCollector as an h_2 (itself when it already is one). */
    static h_2 of(FlowCollector collector) {
        if (collector instanceof h_2) {
            return (h_2) collector;
        }
        return collector::emit;
    }
}
