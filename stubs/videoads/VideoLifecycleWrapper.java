package videoads;

import com.google.android.gms.internal.ads.nd0;

/** Google Mobile Ads' binder wrapper of the app's video lifecycle callbacks (stand-in). */
public final class VideoLifecycleWrapper {
    public final nd0 callbacks;

    public VideoLifecycleWrapper(nd0 callbacks) {
        this.callbacks = callbacks;
    }
}
