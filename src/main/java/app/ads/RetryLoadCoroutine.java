package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import xf.p_2;

/**
 * Coroutine launched on the main dispatcher by {@link RewardedLoadCallback} after a failed load:
 * it asks the loader for a new ad. RewardedLoadCallback has already cleared loading, so loadAd
 * passes its guard.
 */
public final class RetryLoadCoroutine extends sf.h_2 implements p_2 {

    public final RewardedInterstitialAdLoader loader;

    public RetryLoadCoroutine(RewardedInterstitialAdLoader loader, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation completion) {
        return new RetryLoadCoroutine(this.loader, completion);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((RetryLoadCoroutine) c(scope, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object object) {
        ResultKt.throwOnFailure(object);
        this.loader.loadAd();
        return Unit.INSTANCE;
    }
}
