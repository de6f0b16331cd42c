package app.work;

import java.util.HashMap;

import logging.LogTags;

import scheduling.TaskRunner;

/**
 * Holds the scheduler and task runner for delayed work; the alarms map starts empty on each
 * instance.
 */
public final class DelayedWorkState {
    public static final String TAG = LogTags.prefixed("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final TaskRunner workLauncher;
    public final HashMap alarms;

    public DelayedWorkState(WorkScheduler scheduler, TaskRunner workLauncher) {
        this.scheduler = scheduler;
        this.workLauncher = workLauncher;
        this.alarms = new HashMap();
    }
}
