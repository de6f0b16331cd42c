/*
 * Two-stage completion listener for the in-app review, selected by step. Step 0 receives the
 * review-request task. On success it either launches the review UI through
 * PlayCoreDialogWrapperActivity, or completes at once when the review info is a no-op, then
 * attaches a step-1 callback to that launch task. Step 1 runs when the launch finishes, whatever
 * its outcome. It resets the prompt's timestamp and launch counter and sets the show-later flag.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.review.ReviewInfo;
import app.review.ReviewInfoImpl;
import app.review.ReviewResultReceiver;

import app.core.AppContext;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowCallback implements OnCompleteListener {
    public final RatingHost host;
    public final int step;


    public ReviewFlowCallback(RatingHost ratingHost, int step) {
        this.step = step;
        this.host = ratingHost;
    }

    @Override
    public final void onComplete(Task task) {
        int step = this.step;
        RatingHost ratingHost = this.host;
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(ratingHost, "this$0");
                Intrinsics.checkNotNullParameter(task, "request");
                // A failed request ends here, with no launch and no change to the preferences.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    AppContext appContext = ratingHost.appContext;
                    // Only dereferences appContext, so a null value fails here.
                    appContext.getClass();
                    ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
                    Task launchTask;
                    if (reviewInfoImpl.noOp) {
                        // An already-completed task, so step 1 still runs and the preferences are
                        // still reset.
                        launchTask = Tasks.forResult(null);
                    } else {
                        Activity activity = ratingHost.activity;
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfoImpl.confirmationIntent);
                        // Passes the caller's current system UI visibility flags to the wrapper
                        // activity.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // The completion source is handed to the receiver together with
                        // appContext's handler. Its task is what step 1 waits on.
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) appContext.handler, taskCompletionSource));
                        activity.startActivity(intent);
                        launchTask = taskCompletionSource.task;
                    }
                    Intrinsics.checkNotNullExpressionValue(launchTask, "reviewManger.launchRevie\u2026low(activity, reviewInfo)");
                    launchTask.addOnCompleteListener(new ReviewFlowCallback(ratingHost, 1));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(ratingHost, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Same writes as the postpone button in RateDialogClickListener, but without
                // adding to the postpone count.
                Context context = ratingHost.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putLong("timestamp", System.currentTimeMillis());
                editor.putInt("launch_times", 0);
                editor.putBoolean("dialog_show_later", true);
                editor.apply();
                break;
        }
    }
}
