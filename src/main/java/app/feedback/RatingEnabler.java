/*
 * Turns the given button on at the first rating change, whether from the user or from code. It
 * never turns the button off again.
 */
package app.feedback;

import android.widget.Button;
import android.widget.RatingBar;

public final class RatingEnabler implements RatingBar.OnRatingBarChangeListener {

    public final Button button;

    public RatingEnabler(Button button) {
        this.button = button;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.button.setEnabled(true);
    }
}
