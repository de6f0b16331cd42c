package runtime;

/**
 * Stand-in for Google datatransport (not served): a transport context, the backend events go to,
 * their priority and the backend's extras.
 */
public final class TransportTarget {
    public final long id;
    public final String backendName;
    public final int priority;
    public final String extras;

    public TransportTarget(long id, String backendName, int priority, String extras) {
        this.id = id;
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
