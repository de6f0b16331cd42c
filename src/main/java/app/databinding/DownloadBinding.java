/*
 * Holds the views of the single-video download sheet and builds itself from an inflated layout.
 * bind looks up each view by id under the given root through find, which stops with a
 * NullPointerException naming the first missing view. It passes the results in constructor order,
 * and the constructor stores them and fills the alias fields from the same arguments. getRoot
 * hands back the root the caller inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.customViews.NativeAdViewDownloadFragment;

/**
 * View binding of R.layout.fragment_download_dialog_single_item_bottom_sheet, the single-video
 * download sheet (app.download.dialog.DownloadDialogFragment binds it). The sheet's Java coroutines
 * read some views under second names; those fields hold the same views: qualityView = resolution,
 * qualityProgress = shimmerResolution, labelView = size, labelProgress = shimmerSize,
 * downloadButton = videoListDownload.
 */
public final class DownloadBinding {
    public final ConstraintLayout rootView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView resolution;
    public final ShimmerFrameLayout shimmerResolution;
    public final TextView size;
    public final ShimmerFrameLayout shimmerSize;
    public final Button videoListCancel;
    public final Button videoListDownload;
    public final NativeAdViewDownloadFragment nativeAdView;

    /**
     * The progress aliases are declared as View although they hold the ShimmerFrameLayout
     * instances, so code reading them sees only View methods.
     */
    public final TextView qualityView;
    public final View qualityProgress;
    public final TextView labelView;
    public final View labelProgress;
    public final Button downloadButton;

    /**
     * Stores each argument as given, with no checks; unlike bind, this path accepts a null view.
     */
    public DownloadBinding(ConstraintLayout rootView, ImageView thumbnailView, TextView titleView,
            TextView statusView, TextView resolution, ShimmerFrameLayout shimmerResolution, TextView size,
            ShimmerFrameLayout shimmerSize, Button videoListCancel, Button videoListDownload,
            NativeAdViewDownloadFragment nativeAdView) {
        this.rootView = rootView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.resolution = resolution;
        this.shimmerResolution = shimmerResolution;
        this.size = size;
        this.shimmerSize = shimmerSize;
        this.videoListCancel = videoListCancel;
        this.videoListDownload = videoListDownload;
        this.nativeAdView = nativeAdView;
        this.qualityView = resolution;
        this.qualityProgress = shimmerResolution;
        this.labelView = size;
        this.labelProgress = shimmerSize;
        this.downloadButton = videoListDownload;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated sheet layout; a missing view fails here, as generated bindings do. */
    public static DownloadBinding bind(View rootView) {
        // The root itself must be a ConstraintLayout, or this cast fails with a ClassCastException
        // before any lookup; each find then searches the root and its descendants.
        return new DownloadBinding((ConstraintLayout) rootView,
                find(rootView, R.id.thumbnailView, "thumbnailView"),
                find(rootView, R.id.titleView, "titleView"),
                find(rootView, R.id.statusView, "statusView"),
                find(rootView, R.id.resolution, "resolution"),
                find(rootView, R.id.shimmerResolution, "shimmerResolution"),
                find(rootView, R.id.size, "size"),
                find(rootView, R.id.shimmerSize, "shimmerSize"),
                find(rootView, R.id.videoListCancel, "videoListCancel"),
                find(rootView, R.id.videoListDownload, "videoListDownload"),
                find(rootView, R.id.nativeAdView, "nativeAdView"));
    }

    /**
     * Returns the view with the given id, typed as whatever the caller expects. The cast is
     * unchecked, so a view of the wrong class passes here and fails with a ClassCastException at
     * the call in bind, where the result meets the constructor's parameter type; name only serves
     * the error message.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
