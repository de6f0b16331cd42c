package tasks;

/** Play services' OnCompleteListener under a readable name: called once the task has completed. */
public interface TaskCanceller {
    void onComplete(TaskHandle task);
}
