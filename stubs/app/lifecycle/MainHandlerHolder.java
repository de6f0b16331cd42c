package app.lifecycle;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main looper, shared by the app. */
public final class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandlerHolder() {}
}
