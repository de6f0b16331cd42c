package c0;

import android.app.Activity;
import android.view.View;

/** androidx.core ActivityCompat's API 28 view lookup under its minified name: a = requireViewById. */
public final class c_2 {
    private c_2() {}

    public static View a(Activity activity, int id) {
        return androidx.core.app.ActivityCompat.requireViewById(activity, id);
    }
}
