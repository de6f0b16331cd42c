package app.eventloop;

/**
 * kotlinx.coroutines JobSupport under its minified name: Q = makeCompleting (completes the job with
 * a state, e.g. an ig.r_2 failure).
 */
public class h1_2 extends kotlinx.coroutines.JobSupport {
    public h1_2(boolean active) {
        super(active);
    }

    public final boolean Q(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}
