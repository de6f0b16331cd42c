package p0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** androidx.core ContextCompat statics under a minified name: k = startForegroundService. */
public final class g_2 {
    private g_2() {}

    public static void k(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
