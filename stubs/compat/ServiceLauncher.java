package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** ContextCompat.startForegroundService under the name the boot receiver calls. */
public final class ServiceLauncher {
    private ServiceLauncher() {}

    public static void startService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
