package androidx.preference;

import android.content.Context;

/**
 * androidx.preference.PreferenceManager's default-preferences name under its minified name: a =
 * getDefaultSharedPreferencesName(context), the file PreferenceManager.getDefaultSharedPreferences
 * opens (the library's own method is private, so the same name is built here).
 */
public class g0_2 {
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
