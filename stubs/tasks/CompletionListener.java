package tasks;

/**
 * Stand-in for the Play services task completion listener (OnCompleteListener) as the app's
 * remote-config fetch uses it: called once the task has completed.
 */
public interface CompletionListener {
    void onValuesFetched(PendingTask task);
}
