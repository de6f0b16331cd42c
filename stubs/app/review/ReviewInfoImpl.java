package app.review;

import android.app.PendingIntent;

/** Play review's ReviewInfo: the review form to launch, or noOp when there is none to show. */
public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
