package tasks;

import com.google.android.gms.tasks.Task;

/** A Play services Task (served) as the Crashlytics code merged into app.support.TaggedHolder passes it. */
public class TaskResult {
    public final Task task;

    public TaskResult(Task task) {
        this.task = task;
    }
}
