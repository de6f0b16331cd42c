/*
 * Keeps the sheet's root and its ad view as final fields; with no getRoot method here, callers
 * read root directly.
 */
package databinding;

import android.view.View;

import com.garvevo.videodownloader.customViews.NativeAdViewDownloadFragment;

/** The view binding of the native-ad bottom sheet (NativeAdSheetFragment): its root and the ad view. */
public final class NativeAdSheetBinding {
    public final View root;
    public final NativeAdViewDownloadFragment nativeAdView;

    public NativeAdSheetBinding(View root, NativeAdViewDownloadFragment nativeAdView) {
        this.root = root;
        this.nativeAdView = nativeAdView;
    }
}
