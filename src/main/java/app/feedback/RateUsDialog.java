/*
 * The fluent setters switch parts of the dialog on and store the threshold and mail settings in
 * the RatingHost fields that the click listeners read. show() checks the do-not-show-again flag in
 * the same preferences file the launch prompt uses. It then inflates the custom rating view and
 * wires each control to its listener.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.garvevo.videodownloader.R;

/**
 * The "rate us" dialog of the settings screen, set up builder-style (title, icon, buttons, the
 * star threshold from which the Play review starts, the feedback mail settings and the session
 * count). show() puts up the star dialog unless "never" was chosen before: the stars enable
 * submit, which goes on to the review or the feedback form (RateSubmitListener); "later" and
 * "never" are kept by RateDialogClickListener.
 */
public final class RateUsDialog extends RatingHost {
    /**
     * All four flags start false, so with no setters called the dialog has no title or icon, and
     * both the rate and never buttons are hidden.
     */
    public boolean showTitle;
    public boolean showIcon;
    public boolean showNegativeButton;
    public boolean showPositiveButton;
    /**
     * Only stored here; show() does not read it.
     */
    public int session;

    public RateUsDialog(AppCompatActivity activity) {
        super(activity);
    }

    public RateUsDialog showTitle() {
        this.showTitle = true;
        return this;
    }

    public RateUsDialog showIcon() {
        this.showIcon = true;
        return this;
    }

    public RateUsDialog showNegativeButton() {
        this.showNegativeButton = true;
        return this;
    }

    public RateUsDialog showPositiveButton() {
        this.showPositiveButton = true;
        return this;
    }

    /**
     * Kept in RatingHost, where the submit listener, which receives this dialog, can read it.
     */
    public RateUsDialog threshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public RateUsDialog mailSettings(MailSettings mailSettings) {
        this.mailSettings = mailSettings;
        return this;
    }

    public RateUsDialog session(int session) {
        this.session = session;
        return this;
    }

    public void show() {
        SharedPreferences preferences = activity.getSharedPreferences("my_awesome_app_rate", Context.MODE_PRIVATE);
        // Only the never flag is checked; launch counts and the agreed flag do not stop this
        // dialog.
        if (preferences.getBoolean("dialog_do_not_show_again", false)) {
            return;
        }
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        if (showTitle) {
            dialog.title(R.string.pref_title_rate_us, null);
        }
        if (showIcon) {
            dialog.icon(android.R.drawable.btn_star_big_on, null);
        }
        // The custom view must be set before getCustomView, which hands it back for the lookups
        // below.
        DialogCustomViewExtKt.customView(dialog, R.layout.dialog_rate_us, null, false, false, false, false);
        View view = DialogCustomViewExtKt.getCustomView(dialog);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        Button rate = view.findViewById(R.id.rate);
        Button never = view.findViewById(R.id.never);
        // The listener receives the rate button, so that setting stars can enable it.
        ratingBar.setOnRatingBarChangeListener(new RatingEnabler(rate));
        // With showPositiveButton false the stars have no visible submit to enable, and only
        // later, plus never if shown, stays usable.
        rate.setVisibility(showPositiveButton ? View.VISIBLE : View.GONE);
        never.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        // Receives the rating bar and the dialog; the stars are read only when rate is tapped.
        rate.setOnClickListener(new RateSubmitListener(this, ratingBar, dialog));
        // Later is always shown. One listener class serves both buttons and is told them apart by
        // 0 for later and 1 for never.
        view.findViewById(R.id.later).setOnClickListener(new RateDialogClickListener(this, dialog, 0));
        never.setOnClickListener(new RateDialogClickListener(this, dialog, 1));
        dialog.show();
    }
}
