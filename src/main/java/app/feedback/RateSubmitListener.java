/*
 * Handles the submit button of the rating dialog. It first records that the user agreed, then
 * branches on the star rating. At or above the host's threshold it requests a Play in-app review
 * and hands the resulting task to ReviewFlowCallback step 0. Below the threshold it opens a
 * bottom-sheet feedback form whose submit button sends an e-mail through SendFeedbackListener. The
 * rating dialog is dismissed on both paths.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import app.reviewservice.ReviewService;
import app.reviewservice.ReviewTask;

import com.garvevo.videodownloader.R;

import app.review.ReviewManager;

import app.core.AppContext;

import app.logging.SdkInfo;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tasks.TaskCompletionSource;

import app.errors.ReviewException;
import kotlin.jvm.internal.Intrinsics;

public final class RateSubmitListener implements View.OnClickListener {
    public final RatingHost host;
    /**
     * Read once on click. dialog is the rating dialog that gets dismissed at the end.
     */
    public final RatingBar ratingBar;
    public final MaterialDialog dialog;


    public RateSubmitListener(RatingHost ratingHost, RatingBar ratingBar, MaterialDialog dialog) {
        this.host = ratingHost;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingHost ratingHost = this.host;
        RatingBar ratingBar = this.ratingBar;
        MaterialDialog materialDialog = this.dialog;
        Intrinsics.checkNotNullParameter(ratingHost, "this$0");
        Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
        Context context = ratingHost.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Written before branching, so agreement is stored whichever path follows.
        editor.putBoolean("dialog_agreed", true);
        editor.apply();
        // Inclusive comparison. With a threshold of 4, ratings of 4.0 and 5.0 take the review path
        // and 3.5 takes the feedback path.
        if (ratingBar.getRating() >= ratingHost.threshold) {
            AppContext appContext = ratingHost.appContext;
            ReviewManager reviewManager = (ReviewManager) appContext.reviewManager;
            SdkInfo sdkInfo = ReviewManager.logger;
            String packageName = reviewManager.packageName;
            sdkInfo.log("requestInAppReview (%s)", new Object[]{packageName});
            Task task;
            if (reviewManager.service == null) {
                // No usable Play Store: the review request fails right away
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", SdkInfo.format(sdkInfo.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                }
                // This already-failed task still reaches ReviewFlowCallback, which ignores
                // unsuccessful requests.
                task = Tasks.forException(new ReviewException());
            } else {
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                ReviewService reviewService = reviewManager.service;
                ReviewTask requestTask = new ReviewTask(reviewManager, taskCompletionSource, taskCompletionSource, 2);
                // The completion source is registered under the service lock before the request is
                // posted, so it is tracked before the handler can complete it.
                synchronized (reviewService.lock) {
                    reviewService.pendingSources.add(taskCompletionSource);
                    taskCompletionSource.task.addOnCompleteListener(new AppContext(reviewService, taskCompletionSource, 25));
                }
                synchronized (reviewService.lock) {
                    // Counts request starts. A previous value above zero only produces a debug log
                    // here.
                    if (reviewService.bindCount.getAndIncrement() > 0) {
                        SdkInfo serviceLogger = reviewService.logger;
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", SdkInfo.format(serviceLogger.tag, "Already connected to the service.", new Object[0]));
                        }
                    }
                }
                // Connect to the review service and run the request on its handler
                ReviewTask bindTask = new ReviewTask(reviewService, taskCompletionSource, requestTask, 0);
                reviewService.getHandler().post(bindTask);
                task = taskCompletionSource.task;
            }
            Intrinsics.checkNotNullExpressionValue(task, "reviewManger.requestReviewFlow()");
            // The task is either already failed or still pending on the service handler. The
            // callback fires in both cases.
            task.addOnCompleteListener(new ReviewFlowCallback(ratingHost, 0));
        } else {
            // Low-rating path. The form's cancel button reuses ActionClickListener code 0 to
            // dismiss the form.
            BottomSheet dialogSpec = new BottomSheet(LayoutMode.WRAP_CONTENT);
            AppCompatActivity appCompatActivity = ratingHost.activity;
            MaterialDialog feedbackDialog = new MaterialDialog(appCompatActivity, dialogSpec);
            DialogCustomViewExtKt.customView(feedbackDialog, R.layout.dialog_feedback, null, false, false, false, false);
            View customView = DialogCustomViewExtKt.getCustomView(feedbackDialog);
            Button submitButton = (Button) customView.findViewById(R.id.submitButton);
            Button cancelButton = (Button) customView.findViewById(R.id.cancel);
            EditText feedbackInput = (EditText) customView.findViewById(R.id.feedbackMessage);
            cancelButton.setOnClickListener(new ActionClickListener(0, feedbackDialog));
            submitButton.setOnClickListener(new SendFeedbackListener(ratingHost, feedbackInput));
            feedbackDialog.show();
        }
        // Runs after either branch, so the rating dialog closes while the review or feedback flow
        // carries on.
        materialDialog.dismiss();
    }
}
