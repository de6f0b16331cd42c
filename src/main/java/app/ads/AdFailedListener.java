/*
 * Hides a native ad view after its load fails and logs the error. With kind 0, obj is a
 * LoaderState whose cache holds the TemplateView and whose parent holds the log tag. With 1 or any
 * other value, obj is one of the two native ad fragments.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.garvevo.videodownloader.customViews.NativeAdViewAllFragment;
import com.garvevo.videodownloader.customViews.NativeAdViewDownloadFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.messaging.LoaderState;

/**
 * Listener that hides a native ad when it failed to load.
 */
public final class AdFailedListener extends AdListener {

    public final int kind;

    public final Object obj;

    public AdFailedListener(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String error = "onAdFailedToLoad: " + adError;
        switch (kind) {
            case 0 -> {
                LoaderState binding = (LoaderState) obj;
                // Hide the native ad
                ((TemplateView) binding.cache).setVisibility(View.INVISIBLE);
                Log.e((String) binding.parent, error);
            }
            case 1 -> {
                NativeAdViewAllFragment fragment = (NativeAdViewAllFragment) obj;
                // Hide the native ad
                fragment.setVisibility(View.GONE);
                // Publishing GONE to visibilityFlow as well keeps anything reading that flow in
                // step with the view.
                fragment.visibilityFlow.setValue(View.GONE);
                Log.e(fragment.logTag, error);
            }
            // Any kind other than 0 and 1 is treated as a NativeAdViewDownloadFragment.
            default -> {
                NativeAdViewDownloadFragment fragment = (NativeAdViewDownloadFragment) obj;
                // Hide the native ad
                fragment.setVisibility(View.GONE);
                fragment.visibilityFlow.setValue(View.GONE);
                Log.e(fragment.logTag, error);
            }
        }
    }
}
