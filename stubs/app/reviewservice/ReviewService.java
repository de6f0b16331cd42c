package app.reviewservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.logging.SdkInfo;

/**
 * Stand-in for the connection to the Play Store's review service, which does not run here: the
 * pending requests, the bind count and the handler the requests run on.
 */
public final class ReviewService {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final SdkInfo logger = new SdkInfo("ReviewService");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
