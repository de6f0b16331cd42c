/*
 * Handles the two secondary buttons of the rating prompt, selected by an action code: 0 postpones
 * the prompt and any other value suppresses it for good. Both paths write to the same private
 * shared-preferences file that the other rating listeners use, then dismiss the dialog. The
 * postpone path sets the timestamp to now, zeroes the launch counter, sets the show-later flag and
 * adds one to a running count of postpone clicks.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(ratingHost, "this$0");
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                Context context = ratingHost.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Each step below reopens the same preferences file by name. Within a process,
                // getSharedPreferences returns the same cached instance for a given name.
                SharedPreferences sharedPreferences = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // Resets the time baseline to now and the launch count to zero.
                editor.putLong("timestamp", System.currentTimeMillis());
                editor.putInt("launch_times", 0);
                editor.putBoolean("dialog_show_later", true);
                editor.apply();
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                // Read after the first apply. apply updates the in-memory values at once, so this
                // read is current even though the disk write is asynchronous. For example, a
                // stored 2 is written back as 3.
                int laterClicks = sharedPreferences2.getInt("number_of_later_button_clicks", 0);
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor2 = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(editor2, "editor");
                editor2.putInt("number_of_later_button_clicks", laterClicks + 1);
                editor2.apply();
                // Dismissed only after both edits are queued.
                materialDialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(ratingHost, "this$0");
                Intrinsics.checkNotNullParameter(materialDialog, "$this_show");
                Context context2 = ratingHost.activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                SharedPreferences sharedPreferences4 = context2.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor3 = sharedPreferences4.edit();
                Intrinsics.checkNotNullExpressionValue(editor3, "editor");
                // Sets only the do-not-show flag; the timestamp, launch count and postpone count
                // are left as they are.
                editor3.putBoolean("dialog_do_not_show_again", true);
                editor3.apply();
                materialDialog.dismiss();
                break;
        }
    }
}
