package app.review;

/** Play review's ReviewInfo: what a review request answers with. */
public abstract class ReviewInfo {
}
