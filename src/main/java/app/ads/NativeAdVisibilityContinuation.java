/*
 * A Kotlin suspend lambda that takes a Boolean and acts on a LoaderState whose cache holds the
 * TemplateView and whose request holds the AdLoader. invoke builds a fresh instance through
 * create, runs invokeSuspend straight away and returns Unit, so it finishes without suspending.
 * True hides the template. False checks whether the AdLoader is loading and sends a new request
 * only when it is not.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import adutil.AdLog;

import app.messaging.LoaderState;

/**
 * Hides the native ad template, or reloads the native ad when it is not already loading.
 */
public final class NativeAdVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean hideAd;

    public final LoaderState binding;

    public NativeAdVisibilityContinuation(LoaderState binding, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        NativeAdVisibilityContinuation continuation = new NativeAdVisibilityContinuation(this.binding, completion);
        // The argument is unboxed to boolean, so a null or non-Boolean value throws here.
        continuation.hideAd = (boolean) obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        boolean hideAd = (boolean) value;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuationArg;
        NativeAdVisibilityContinuation continuation = (NativeAdVisibilityContinuation) create(hideAd, completion);
        kotlin.Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        // True hides the template as INVISIBLE, which keeps its layout space. False asks for a
        // reload instead.
        if (this.hideAd) {
            ((TemplateView) this.binding.cache).setVisibility(View.INVISIBLE);
        } else {
            AdLoader loader = (AdLoader) this.binding.request;

            // If the loading check throws, isLoading stays false and a new request is sent anyway.
            boolean isLoading = false;
            try {
                isLoading = loader.b.h();
            } catch (RemoteException e) {
                AdLog.error("Failed to check if ad is loading.", e);
            }

            if (!isLoading) {
                AdRequest request = new AdRequest.Builder().build();
                loader.a(request);
            }
        }
        return Unit.INSTANCE;
    }
}
