package kotlinx.coroutines.flow;

/**
 * A library-built Flow (e.g. a callbackFlow/ChannelFlow) as the app's code passes it to
 * app.datastore.FlowWrapper's pass-through constructor (kind 2). of(flow) wraps any Flow.
 */
public interface r_2 extends g_2 {
    /** A library Flow as an r_2 (itself when it already is one). */
    static r_2 of(Flow flow) {
        if (flow instanceof r_2) {
            return (r_2) flow;
        }
        return (collector, completion) -> flow.collect(collector, completion);
    }
}
