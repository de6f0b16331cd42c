package scheduling;

import runtime.TransportTarget;

/**
 * Stand-in for Google datatransport (not served): schedules an upload of the events of one
 * transport context; attempt counts the tries, force skips an existing schedule check.
 */
public interface UploadScheduler {
    void schedule(TransportTarget target, int attempt, boolean force);
}
