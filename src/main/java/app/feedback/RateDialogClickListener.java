package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.checks.Preconditions;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Buttons of the rating dialog: action 0 is "later", and any other value means "do not show
 * again".
 */
public final class RateDialogClickListener implements View.OnClickListener {
    public final RatingHost host;
    public final MaterialDialog dialog;
    public final int action;

    public RateDialogClickListener(RatingHost ratingHost, MaterialDialog dialog, int action) {
        this.action = action;
        this.host = ratingHost;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MaterialDialog materialDialog = this.dialog;
        RatingHost ratingHost = this.host;
        switch (action) {
            case 0:
                Preconditions.checkNotNullParameter("this$0", ratingHost);
                Preconditions.checkNotNullParameter("$this_show", materialDialog);
                Context context = ratingHost.activity;
                Preconditions.checkNotNullParameter("context", context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Preconditions.checkNotNullExpressionValue("context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", sharedPreferences);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Preconditions.checkNotNullExpressionValue("editor", editor);
                // Restarts the timestamp and the launch count, and flags the later choice.
                editor.putLong("timestamp", System.currentTimeMillis());
                editor.putInt("launch_times", 0);
                editor.putBoolean("dialog_show_later", true);
                editor.apply();
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Preconditions.checkNotNullExpressionValue("context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", sharedPreferences2);
                // Read after the first apply, which updates the in-memory values at once; the
                // counter then rises by one, so 2 becomes 3.
                int laterClicks = sharedPreferences2.getInt("number_of_later_button_clicks", 0);
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Preconditions.checkNotNullExpressionValue("context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", sharedPreferences3);
                SharedPreferences.Editor editor2 = sharedPreferences3.edit();
                Preconditions.checkNotNullExpressionValue("editor", editor2);
                editor2.putInt("number_of_later_button_clicks", laterClicks + 1);
                editor2.apply();
                materialDialog.dismiss();
                break;
            default:
                Preconditions.checkNotNullParameter("this$0", ratingHost);
                Preconditions.checkNotNullParameter("$this_show", materialDialog);
                Context context2 = ratingHost.activity;
                Preconditions.checkNotNullParameter("context", context2);
                SharedPreferences sharedPreferences4 = context2.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Preconditions.checkNotNullExpressionValue("context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", sharedPreferences4);
                SharedPreferences.Editor editor3 = sharedPreferences4.edit();
                Preconditions.checkNotNullExpressionValue("editor", editor3);
                // Only this flag is written; the timestamp and counters keep their values.
                editor3.putBoolean("dialog_do_not_show_again", true);
                editor3.apply();
                materialDialog.dismiss();
                break;
        }
    }
}
