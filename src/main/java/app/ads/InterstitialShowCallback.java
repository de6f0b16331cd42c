package app.ads;

import android.util.Log;

import c9.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.jetbrains.annotations.NotNull;


/**
 * Full screen content callback of an interstitial ad shown by {@link InterstitialAdLoader}.
 */
public final class InterstitialShowCallback extends dagger.hilt.android.internal.managers.i_2 {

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
    public final void T() {
        Log.d(loader.tag, "Ad dismissed fullscreen content.");
        holder.element = null;
        continuation.invoke(Boolean.TRUE);
    }

    /**
     * This has the same outcome as a dismissal; only the log level differs.
     */
    @Override
    public final void U(@NotNull y_2 adError) {
        Log.e(loader.tag, "Ad failed to show fullscreen content.");
        holder.element = null;
        continuation.invoke(Boolean.TRUE);
    }
}
