/*
 * Binds download rows for a RecyclerView: each VideoItem fills an item_progress row with
 * thumbnail, title, status text, play/pause control, progress bar, percent and size. A full bind
 * sets every view from the item, while the payload bind reads the DownloadColumn lists produced by
 * VideoItemDiffCallback and refreshes only the named views. Both paths take the status label from
 * getStatusStringRes and branch on whether the state is SUCCESS: finished rows hide the controls
 * and show the total size, others show progress and the progress text.
 */
package app.download.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.customViews.PlayPauseButton;
import com.garvevo.videodownloader.data.VideoItem;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import app.data.DownloadState;
import kotlin.collections.CollectionsKt;

public final class VideoListAdapter extends BaseQuickAdapter {
    public final String logTag = "RecycleViewAdaptor";

    /**
     * Hands the base adapter a mutable copy of the items, so later edits to the caller's list
     * don't reach the adapter.
     */
    public VideoListAdapter(ArrayList<VideoItem> items) {
        super(R.layout.item_progress, CollectionsKt.toMutableList(items));
    }

    /**
     * Maps a state to a label by its ordinal, so the groups follow the order in which
     * DownloadState declares its constants: ordinals 0 to 3 give pf_pending, 4 to 6 pf_running, 7
     * pf_complete, 8 pf_failed, 9 pf_paused, 10 pf_waiting_for_wifi and 11 pf_merging. Reordering
     * or inserting constants shifts these labels.
     */
    public final int getStatusStringRes(DownloadState status) {
        switch (status.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return R.string.pf_pending;
            case 4:
            case 5:
            case 6:
                return R.string.pf_running;
            case 7:
                return R.string.pf_complete;
            case 8:
                return R.string.pf_failed;
            case 9:
                return R.string.pf_paused;
            case 10:
                return R.string.pf_waiting_for_wifi;
            case 11:
                return R.string.pf_merging;
            default:
                // Any ordinal past 11 is logged as an error and falls back to the pending label
                // rather than throwing.
                Log.e(logTag, "getDisplayStatus: returning pending " + status);
                return R.string.pf_pending; // Default case
        }
    }

    /**
     * Both branches set the visibility of the control, percent and bar, since a recycled holder
     * may still carry another item's visibility.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        VideoItem item = (VideoItem) data;
        Log.d(logTag, "convert() called with: holder = " + holder + ", item = " + item);
        // Load thumbnail
        Context ctx = getContext();
        // Glide loads the thumbnail into the row's ImageView, cropped to fill, without a fade,
        // caching both the fetched data and the cropped result on disk.
        Glide.with(ctx)
                .load(item.getThumbUrl())
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.thumbnail));

        ((TextView) holder.getView(R.id.title)).setText(item.getFilename());
        ((TextView) holder.getView(R.id.status)).setText(getStatusStringRes(item.getState()));

        // Unfinished states show the control, bar and percent with the progress text; SUCCESS
        // hides them with INVISIBLE, which keeps their layout space, and shows the total size
        // instead. The int cast drops any fraction, so 99.7 would show as 99%.
        if (item.getState() != DownloadState.SUCCESS) {
            ((PlayPauseButton) holder.getView(R.id.playPause)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.progress)).setVisibility(View.VISIBLE);
            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator)).setVisibility(View.VISIBLE);
            ((PlayPauseButton) holder.getView(R.id.playPause)).setState(item.getState());
            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                    .setProgressCompat((int) item.getPercent(), true);
            ((TextView) holder.getView(R.id.progress)).setText((int) item.getPercent() + "%");
            ((TextView) holder.getView(R.id.size)).setText(item.getProgressText());
        } else {
            ((PlayPauseButton) holder.getView(R.id.playPause)).setState(item.getState());

            ((TextView) holder.getView(R.id.progress)).setText((int) item.getPercent() + "%");
            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                    .setProgressCompat((int) item.getPercent(), true);
            ((PlayPauseButton) holder.getView(R.id.playPause)).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.progress)).setVisibility(View.INVISIBLE);
            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator)).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.size)).setText(item.getTotalSizeText());
        }
    }

    /**
     * RecyclerView may merge several pending change payloads into payloadsList; each is expected
     * to be a list of DownloadColumn values from VideoItemDiffCallback, and entries of any other
     * type are skipped.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object data, List payloadsList) {
        VideoItem item = (VideoItem) data;
        // The whole bind holds the adapter's monitor, so it never overlaps another block
        // synchronized on this adapter.
        synchronized (this) {
            super.convert(holder, item, payloadsList);
            Log.i(logTag, "convert: payloadlist " + payloadsList);

            // An empty payload list rebinds nothing here; only the log lines run.
            if (!payloadsList.isEmpty()) {
                for (Object payload : payloadsList) {
                    if (payload instanceof List) {
                        for (Object column : (Iterable) payload) {
                            if (column instanceof DownloadColumn) {
                                // Dispatch is by the column's ordinal: 0 rebinds the title, 1 the
                                // bar and percent, 2 the size text, 3 the status-dependent views
                                // and label, 6 the thumbnail; other ordinals only log.
                                switch (((DownloadColumn) column).ordinal()) {
                                    case 0:
                                        ((TextView) holder.getView(R.id.title)).setText(item.getFilename());
                                        break;

                                    case 3:
                                        // A status change redoes the full bind's SUCCESS switch
                                        // and then always refreshes the label, e.g. a move from
                                        // running to SUCCESS hides the control, bar and percent
                                        // and swaps the progress text for the total size.
                                        if (item.getState() != DownloadState.SUCCESS) {
                                            ((PlayPauseButton) holder.getView(R.id.playPause)).setVisibility(View.VISIBLE);
                                            ((PlayPauseButton) holder.getView(R.id.playPause)).setState(item.getState());
                                            ((TextView) holder.getView(R.id.progress)).setVisibility(View.VISIBLE);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setVisibility(View.VISIBLE);
                                            ((TextView) holder.getView(R.id.size)).setText(item.getProgressText());
                                        } else {
                                            ((PlayPauseButton) holder.getView(R.id.playPause)).setState(item.getState());
                                            ((PlayPauseButton) holder.getView(R.id.playPause)).setVisibility(View.INVISIBLE);
                                            ((TextView) holder.getView(R.id.progress)).setVisibility(View.INVISIBLE);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setProgressCompat((int) item.getPercent(), true);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setVisibility(View.INVISIBLE);
                                            ((TextView) holder.getView(R.id.size)).setText(item.getTotalSizeText());
                                        }
                                        ((TextView) holder.getView(R.id.status)).setText(getStatusStringRes(item.getState()));
                                        break;

                                    case 1:
                                        // A finished row still gets its bar and percent updated
                                        // before they are hidden, so their values are current if a
                                        // later status change shows them again.
                                        if (item.getState() == DownloadState.SUCCESS) {
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setProgressCompat((int) item.getPercent(), true);
                                            ((TextView) holder.getView(R.id.progress)).setText((int) item.getPercent() + "%");
                                            ((TextView) holder.getView(R.id.progress)).setVisibility(View.INVISIBLE);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setVisibility(View.INVISIBLE);
                                        } else {
                                            ((TextView) holder.getView(R.id.progress)).setVisibility(View.VISIBLE);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setVisibility(View.VISIBLE);
                                            ((LinearProgressIndicator) holder.getView(R.id.linearProgressIndicator))
                                                    .setProgressCompat((int) item.getPercent(), true);
                                            ((TextView) holder.getView(R.id.progress)).setText((int) item.getPercent() + "%");
                                        }
                                        break;

                                    case 2:
                                        // Unfinished rows show the progress text and finished rows
                                        // the total size, matching the full bind.
                                        if (item.getState() != DownloadState.SUCCESS) {
                                            ((TextView) holder.getView(R.id.size)).setText(item.getProgressText());
                                        } else {
                                            ((TextView) holder.getView(R.id.size)).setText(item.getTotalSizeText());
                                        }
                                        break;

                                    // Reloads the thumbnail with the same Glide options as the
                                    // full bind.
                                    case 6:
                                        Context ctx = getContext();
                                        Glide.with(ctx)
                                                .load(item.getThumbUrl())
                                                .centerCrop()
                                                .dontAnimate()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into((ImageView) holder.getView(R.id.thumbnail));
                                        break;

                                    default:
                                        Log.i(logTag, "convert: lavda called payloads");
                                        break;
                                }
                            }
                        }
                    }
                }
            }

            Log.d(logTag, "convert() called with: holder = " + holder + ",  payloads = " + payloadsList);
        }
    }
}
