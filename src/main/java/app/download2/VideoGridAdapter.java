/*
 * Grid adapter for video choices: convert binds one VideoResponse per row, loading its thumbnail
 * with Glide and showing duration, quality and size, or shimmer placeholders for missing values.
 * The row whose first media URL equals selectedUrl gets a flag and a highlighted background, so
 * selection is a single string checked by every row.
 */
package app.download2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.media.MediaHelper;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoGridAdapter extends BaseQuickAdapter {
    /**
     * Starts empty, so no row is selected unless one has an empty-string first URL; a video with
     * no URLs gives null and never matches.
     */
    public String selectedUrl;

    public VideoGridAdapter(ArrayList<VideoResponse> arrayList) {
        super(R.layout.item_download_video_list_grid, arrayList);
        this.selectedUrl = "";
    }

    /**
     * Only stores the value; rows show the change only after convert runs for them again.
     */
    public final void setSelectedUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.selectedUrl = str;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        VideoResponse videoResponse = (VideoResponse) item;
        Intrinsics.checkNotNullParameter(videoResponse, "item");
        Context context = getContext();
        // Glide is scoped to the adapter's context, and AUTOMATIC lets it choose the disk cache
        // strategy from the data source.
        com.bumptech.glide.Glide.with(context).load(videoResponse.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into((ImageView) baseViewHolder.getView(R.id.thumb));
        // A zero or negative duration hides the label as INVISIBLE, which keeps its space in
        // the layout.
        if (videoResponse.getDuration() > 0) {
            baseViewHolder.setText(R.id.duration, MediaHelper.formatDuration(videoResponse.getDuration())).setVisible(R.id.duration, true);
        } else {
            ((TextView) baseViewHolder.getView(R.id.duration)).setVisibility(View.INVISIBLE);
        }
        // Quality is compared with the four-letter text null, not a null reference; that text
        // shows the shimmer placeholder instead of a label.
        if (!Intrinsics.areEqual(videoResponse.getQuality(), "null")) {
            baseViewHolder.setText(R.id.resolution, videoResponse.getQuality()).setVisible(R.id.resolution, true).setVisible(R.id.shimmerResolution, false);
        } else {
            baseViewHolder.setVisible(R.id.resolution, false).setVisible(R.id.shimmerResolution, true);
        }
        // Sizes of 0 or less count as unknown and show the size shimmer.
        if (videoResponse.getSize() > 0) {
            baseViewHolder.setText(R.id.size, MediaHelper.formatFileSize(videoResponse.getSize())).setVisible(R.id.size, true).setVisible(R.id.shimmerSize, false);
        } else {
            baseViewHolder.setVisible(R.id.size, false).setVisible(R.id.shimmerSize, true);
        }
        if (Intrinsics.areEqual(CollectionsKt.firstOrNull(videoResponse.getMediaUrlList()), this.selectedUrl)) {
            baseViewHolder.setVisible(R.id.selectedFlag, true);
            baseViewHolder.setBackgroundResource(R.id.constrainItem, R.drawable.ic_selected_item_background);
        } else {
            baseViewHolder.setVisible(R.id.selectedFlag, false);
            // Resource 0 clears the background, undoing a highlight left by the row's previous
            // binding when views are recycled.
            baseViewHolder.setBackgroundResource(R.id.constrainItem, 0);
        }
    }

    /** An empty grid (the download sheet's view model starts with no videos). */
    public VideoGridAdapter() {
        this(new ArrayList<>());
    }

    /** The videos shown, in grid order (the adapter's data list). */
    @SuppressWarnings("unchecked")
    public final java.util.List<VideoResponse> getVideos() {
        return (java.util.List<VideoResponse>) (java.util.List<?>) this.data;
    }
}
