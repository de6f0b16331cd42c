package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Hilt's FragmentComponentManager under its minified name: b = generatedComponent() (the
 * fragment's component, built through the host activity's component), static c =
 * findActivity(context).
 */
public class h_2 extends FragmentComponentManager {
    public h_2(Fragment fragment) {
        super(fragment);
    }

    public Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
