package app.ads;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.jetbrains.annotations.NotNull;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen content callback of an interstitial ad shown by {@link InterstitialAdLoader}.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {

    @NotNull
    public final InterstitialAdLoader loader;

    @NotNull
    public final ObjectRef holder;

    @NotNull
    public final Function1 continuation;

    public InterstitialShowCallback(
            @NotNull InterstitialAdLoader loader,
            @NotNull ObjectRef holder,
            @NotNull Function1 continuation) {
        this.loader = loader;
        this.holder = holder;
        this.continuation = continuation;
    }

    /**
     * Dismissal and a failed show both clear holder.element and pass TRUE, so the waiting caller resumes
     * the same way in either case.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(loader.tag, "Ad dismissed fullscreen content.");
        holder.element = null;
        continuation.invoke(Boolean.TRUE);
    }

    /**
     * This has the same outcome as a dismissal; only the log level differs.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(@NotNull AdError adError) {
        Log.e(loader.tag, "Ad failed to show fullscreen content.");
        holder.element = null;
        continuation.invoke(Boolean.TRUE);
    }
}
