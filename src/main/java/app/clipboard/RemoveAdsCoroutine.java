/*
 * Click action for the remove-ads button: each run calls BillingManager.launchBillingFlow for the
 * stored activity. create copies the manager and activity into a new instance. The two-argument
 * invoke runs that copy's body, and the one-argument invoke runs this instance's body directly.
 * The body has no suspension point, so every path finishes before returning.
 */
package app.clipboard;

import android.app.Activity;

import app.billing.BillingManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager manager;
    public final Activity activity;

    /** HomeFragment's form: an action run per click, outside any coroutine machinery. */
    public RemoveAdsCoroutine(BillingManager manager, Activity activity) {
        this(manager, activity, null);
    }

    public RemoveAdsCoroutine(BillingManager manager, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveAdsCoroutine(manager, activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be Unit or null; any other type throws ClassCastException.
        RemoveAdsCoroutine coroutine = (RemoveAdsCoroutine) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failure Result would throw here; every call in this class passes Unit.
        ResultKt.throwOnFailure(result);

        this.manager.launchBillingFlow(this.activity);

        return Unit.INSTANCE;
    }

    /** Runs the body once for one click (the Unit the click flow emits). */
    public final Object invoke(Object click) {
        // The click value is ignored, so any emitted object triggers the same purchase flow.
        return invokeSuspend(Unit.INSTANCE);
    }
}
