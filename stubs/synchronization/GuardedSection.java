package synchronization;

/**
 * Stand-in for Google datatransport (not served): a piece of work run under the store's
 * synchronization guard; get() runs it and gives its result.
 */
public interface GuardedSection {
    Object get();
}
