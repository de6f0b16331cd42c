package ig;

/** kotlinx.coroutines CompletableDeferredImpl (what CompletableDeferred() makes) under its minified name. */
public class p_2 extends app.eventloop.h1_2 {
    public p_2(kotlinx.coroutines.Job parent) {
        super(true);
        initParentJob(parent);
    }
}
