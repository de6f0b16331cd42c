package app.errors;

/** Play review's ReviewException with error code -1: the Play Store app is not found. */
public final class ReviewException extends com.google.android.play.core.review.ReviewException {
    public ReviewException() {
        super(-1);
    }
}
