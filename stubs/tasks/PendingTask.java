package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Play services Task as the app's remote-config fetch uses it: l =
 * addOnCompleteListener. A listener added after completion is called at once.
 */
public class PendingTask {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    /** A task that has already completed with the given result. */
    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }

    public void complete(Object result) {
        List<CompletionListener> toCall;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.result = result;
            this.complete = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Here and in l(), listeners run synchronously on the calling thread, where Play services'
        // addOnCompleteListener posts them to the main thread.
        for (CompletionListener listener : toCall) {
            listener.onValuesFetched(this);
        }
    }

    public PendingTask l(CompletionListener listener) {
        boolean callNow;
        synchronized (this) {
            callNow = complete;
            if (!callNow) {
                listeners.add(listener);
            }
        }
        if (callNow) {
            listener.onValuesFetched(this);
        }
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
