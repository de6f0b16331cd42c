package app.display;

import android.content.Context;

/** Material's ViewUtils.dpToPx under the name the app calls. */
public final class DisplayUtils {
    private DisplayUtils() {}

    public static float dpToPx(Context context, int dp) {
        return com.google.android.material.internal.ViewUtils.dpToPx(context, dp);
    }
}
