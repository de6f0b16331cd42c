package listeners;

/**
 * An event queued for a set of listeners (Media3's ListenerSet.Event): consume(listener) delivers
 * the event to one listener.
 */
public interface ListenerEvent {
    void consume(Object listener);
}
