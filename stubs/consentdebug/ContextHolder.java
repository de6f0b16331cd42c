package consentdebug;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for UMP's ConsentDebugSettings.Builder as the consent request code merged into
 * app.support.TaggedHolder builds its default: no test devices, no forced testing, geography 0.
 */
public final class ContextHolder {
    public final Context context;
    public final List testDeviceIds = new ArrayList();
    public boolean forceTesting;
    public int debugGeography;

    public ContextHolder(Application application) {
        this.context = application;
    }
}
