/*
 * The activity is fixed at construction, while threshold and mailSettings are plain mutable fields
 * that the subclass's setters fill. The review handler is bound to the main looper, so anything
 * posted to it runs on the UI thread.
 */
package app.feedback;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppContext;
import app.review.ReviewManager;

/**
 * What the rating dialog's listeners read: the activity, the review manager with the handler
 * its launch result comes back on, the star threshold from which the review starts, and the
 * feedback mail settings.
 */
public class RatingHost {
    public final AppCompatActivity activity;
    public final AppContext appContext;
    public int threshold;
    public MailSettings mailSettings;

    public RatingHost(AppCompatActivity activity) {
        this.activity = activity;
        this.appContext = new AppContext(new ReviewManager(activity), new Handler(Looper.getMainLooper()), 0);
    }
}
