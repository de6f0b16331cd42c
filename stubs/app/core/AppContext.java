package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.reviewservice.ReviewService;

/**
 * Two merged Play review roles picked by kind. Kind 0 holds the review manager and the handler its
 * launch result comes back on; kind 25 is the completion listener that takes a finished request
 * off the review service's pending list.
 */
public final class AppContext implements OnCompleteListener<Object> {
    public final Object reviewManager;
    public final Object handler;
    private final int kind;

    public AppContext(Object first, Object second, int kind) {
        this.reviewManager = first;
        this.handler = second;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        ReviewService service = (ReviewService) reviewManager;
        synchronized (service.lock) {
            service.pendingSources.remove(handler);
        }
    }
}
