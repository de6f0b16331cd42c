/*
 * Holds direct references to every view of the download sheet's layout, so callers read them as
 * fields instead of looking each one up. bind walks the inflated root once and resolves each id
 * through find. It then passes the views to the constructor in a fixed order. The constructor
 * stores them and points downloadButton at the same MaterialButton as videoListDownload. No field
 * changes after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.garvevo.videodownloader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.customViews.NativeAdViewDownloadFragment;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_download_dialog (the browser's download sheet,
 * app.download2.DownloadDialogFragment): one field per view id, named after the id, plus
 * downloadButton, the name the download code reads videoListDownload by.
 */
public final class FragmentDownloadDialogBinding {
    /**
     * The inflated layout's top view. bind casts the whole passed view to this type, so the
     * layout's root must be a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Button buttonAlreadyPlaying;
    public final Button buttonReportLinkViewOk;
    public final ConstraintLayout instagramView;
    public final Button instagramViewOk;
    public final NativeAdViewDownloadFragment nativeAdView;
    public final Button playVideo;
    public final ConstraintLayout reportLinkView;
    public final ConstraintLayout requestPlayVideoView;
    public final ConstraintLayout videoList;
    public final Button videoListCancel;
    public final MaterialButton videoListDownload;
    public final RecyclerView videoListRecycler;
    public final TextView videoTitle;
    /**
     * Not looked up on its own: the constructor gives it the same object as videoListDownload, so
     * a listener set through either name lands on one button.
     */
    public final MaterialButton downloadButton;

    /**
     * Arguments must come in the exact order bind passes them. Most share the types Button or
     * ConstraintLayout, so swapping two would still compile and bind the wrong views.
     */
    public FragmentDownloadDialogBinding(ConstraintLayout root, Button buttonAlreadyPlaying, Button buttonReportLinkViewOk,
            ConstraintLayout instagramView, Button instagramViewOk, NativeAdViewDownloadFragment nativeAdView,
            Button playVideo, ConstraintLayout reportLinkView, ConstraintLayout requestPlayVideoView,
            ConstraintLayout videoList, Button videoListCancel, MaterialButton videoListDownload,
            RecyclerView videoListRecycler, TextView videoTitle) {
        this.root = root;
        this.buttonAlreadyPlaying = buttonAlreadyPlaying;
        this.buttonReportLinkViewOk = buttonReportLinkViewOk;
        this.instagramView = instagramView;
        this.instagramViewOk = instagramViewOk;
        this.nativeAdView = nativeAdView;
        this.playVideo = playVideo;
        this.reportLinkView = reportLinkView;
        this.requestPlayVideoView = requestPlayVideoView;
        this.videoList = videoList;
        this.videoListCancel = videoListCancel;
        this.videoListDownload = videoListDownload;
        this.videoListRecycler = videoListRecycler;
        this.videoTitle = videoTitle;
        this.downloadButton = videoListDownload;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds an inflated fragment_download_dialog; a missing view fails with its id's name. */
    public static FragmentDownloadDialogBinding bind(View view) {
        // If the passed view is not a ConstraintLayout, this cast throws ClassCastException before
        // any id is looked up.
        return new FragmentDownloadDialogBinding((ConstraintLayout) view,
                find(view, R.id.buttonAlreadyPlaying), find(view, R.id.buttonReportLinkViewOk),
                find(view, R.id.instagramView), find(view, R.id.instagramViewOk), find(view, R.id.nativeAdView),
                find(view, R.id.playVideo), find(view, R.id.reportLinkView), find(view, R.id.requestPlayVideoView),
                find(view, R.id.videoList), find(view, R.id.videoListCancel), find(view, R.id.videoListDownload),
                find(view, R.id.videoListRecycler), find(view, R.id.videoTitle));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches the root and all its descendants, and matches the root itself if
        // it carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full "package:id/name" form, so the message names the
            // exact layout id that was absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure. A view of the wrong class is not caught here;
        // it throws ClassCastException where bind passes it on, for example to a Button parameter.
        return (T) view;
    }
}
