package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core ContextCompat under a readable name: checkSelfPermission (0 = granted). */
public class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
