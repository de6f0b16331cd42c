package time;

/**
 * Stand-in for Google datatransport (not served): the wall clock the event store reads, in
 * milliseconds.
 */
public interface TimeSource {
    long now();
}
