/*
 * Suspend lambda that asks the captured loader for a new ad. create makes a fresh instance for
 * each launch, invoke runs it at once, and invokeSuspend has no suspension point, so it completes
 * in one pass.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine launched on the main dispatcher by {@link RewardedLoadCallback} after a failed load:
 * it asks the loader for a new ad. RewardedLoadCallback has already cleared loading, so loadAd
 * passes its guard.
 */
public final class RetryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RewardedInterstitialAdLoader loader;

    public RetryLoadCoroutine(RewardedInterstitialAdLoader loader, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope and continuation that a launched block receives.
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A fresh instance per launch keeps every run's continuation state apart.
        return new RetryLoadCoroutine(this.loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryLoadCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the coroutine was resumed with a failure, this rethrows it before loadAd is reached.
        ResultKt.throwOnFailure(object);
        this.loader.loadAd();
        return Unit.INSTANCE;
    }
}
