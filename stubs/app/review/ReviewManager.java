package app.review;

import android.content.Context;

import app.logging.SdkInfo;
import app.reviewservice.ReviewService;

/** Play review's manager: the app's package and its connection to the review service. */
public final class ReviewManager {
    public static final SdkInfo logger = new SdkInfo("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        this.service = new ReviewService();
    }
}
