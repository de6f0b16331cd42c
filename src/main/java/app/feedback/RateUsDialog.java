package app.feedback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "rate us" dialog of the settings screen, set up builder-style (title, icon, buttons, the
 * star threshold from which the Play review starts, the feedback mail settings and the session
 * count). Only the builder is here; showing the dialog (J39) is not written yet, so show() does
 * nothing.
 */
public final class RateUsDialog {
    public final AppCompatActivity activity;
    public boolean showTitle;
    public boolean showIcon;
    public boolean showNegativeButton;
    public boolean showPositiveButton;
    public int threshold;
    public MailSettings mailSettings;
    public int session;

    public RateUsDialog(AppCompatActivity activity) {
        this.activity = activity;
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
    }
}
