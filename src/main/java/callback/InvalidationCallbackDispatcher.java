/*
 * Routes a native-ad load callback to the action picked by n, with value holding whatever that
 * action needs. Only case 2 exists. Any other n throws IllegalStateException at the moment an ad
 * arrives, not when the listener is built.
 */
package callback;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.messaging.LoaderState;

/**
 * Switch lambda: onNativeAdLoaded does case n with the captured value.
 * 2: the home native ad loaded (target is the LoaderState built as the native ad loader): the
 *    template shows the ad and becomes visible (the loader hid it as INVISIBLE until then).
 */
public final class InvalidationCallbackDispatcher implements NativeAd.OnNativeAdLoadedListener {
    public final int n;
    public final Object value;

    public InvalidationCallbackDispatcher(int n, Object value) {
        this.n = n;
        this.value = value;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (n) {
            case 2: {
                // value must be a LoaderState whose cache holds the TemplateView; otherwise one of
                // the two casts throws ClassCastException.
                TemplateView templateView = (TemplateView) ((LoaderState) value).cache;
                templateView.setNativeAd(nativeAd);
                // The ad is bound first, so the template turns visible already filled.
                templateView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("InvalidationCallbackDispatcher: no case " + n);
        }
    }
}
