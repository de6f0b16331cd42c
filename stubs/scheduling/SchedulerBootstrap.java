package scheduling;

import persistence.EventStorage;

/**
 * Stand-in for Google datatransport (not served): the start-up step that schedules an upload for
 * every transport context with stored events.
 */
public final class SchedulerBootstrap {
    public final EventStorage store;
    public final UploadScheduler scheduler;

    public SchedulerBootstrap(EventStorage store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
