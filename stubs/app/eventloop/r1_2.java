package app.eventloop;

/**
 * kotlinx.coroutines SupervisorJobImpl (what SupervisorJob(parent) makes) under its minified name:
 * a Job whose children fail without cancelling it or each other.
 */
public class r1_2 extends kotlinx.coroutines.JobImpl {
    public r1_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
