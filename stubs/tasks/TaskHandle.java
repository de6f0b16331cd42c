package tasks;

import com.google.android.gms.tasks.Task;

/** A Play services Task handed to a completion listener (TaskCanceller) or joined by whenAll. */
public class TaskHandle extends TaskResult {
    public TaskHandle(Task task) {
        super(task);
    }
}
