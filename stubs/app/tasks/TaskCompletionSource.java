package app.tasks;

import com.google.android.gms.tasks.Task;

/** Play services' TaskCompletionSource, with its task as a field. */
public final class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
    public final Task<Object> task = getTask();
}
