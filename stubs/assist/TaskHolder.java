package assist;

import model.TaskStore;

/**
 * OkDownload's Listener1Assist under the name the download listener uses: the listener that hears
 * the task's events (listener) and the store of the per-task records (taskStore). kind is the
 * record creator the minified code picks (13: TaskRecord).
 */
public final class TaskHolder {
    public final int kind;

    public Object listener;

    public final Object taskStore = new TaskStore();

    public TaskHolder(int kind) {
        this.kind = kind;
    }
}
