package app.reviewservice;

import app.review.ReviewInfoImpl;
import app.tasks.TaskCompletionSource;

/**
 * The review service's steps picked by kind. Kind 0 connects and runs the request step (here no
 * Play Store is bound, so it runs at once); kind 2 asks for the review form, which the stand-in
 * answers with a no-op ReviewInfo, as Play does when no review is to be shown.
 */
public final class ReviewTask implements Runnable {
    private final TaskCompletionSource source;
    private final Object next;
    private final int kind;

    public ReviewTask(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.trySetResult(new ReviewInfoImpl(null, true));
        }
    }
}
