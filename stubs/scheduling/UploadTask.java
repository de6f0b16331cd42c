package scheduling;

import persistence.EventStorage;

/**
 * Stand-in for Google datatransport (not served): the uploader, with the event store it uploads
 * from.
 */
public final class UploadTask {
    public final EventStorage eventStore;

    public UploadTask(EventStorage eventStore) {
        this.eventStore = eventStore;
    }
}
