/*
 * Holds the parts a delayed-work tracker uses: a Scheduler, a RunnableScheduler for launching
 * work, and an initially empty, untyped alarms HashMap. TAG is the prefixed logger tag.
 */
package app.work;

import java.util.HashMap;

import androidx.work.Logger;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

public final class DelayedWorkState {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler workLauncher;
    public final HashMap alarms;

    public DelayedWorkState(Scheduler scheduler, RunnableScheduler workLauncher) {
        this.scheduler = scheduler;
        this.workLauncher = workLauncher;
        this.alarms = new HashMap();
    }
}
