/*
 * Tells RecyclerView's DiffUtil how VideoItem rows relate: same row when ids match, same contents
 * when every bound field matches, and otherwise a list of DownloadColumn values naming the fields
 * that differ, which the adapter's payload bind walks to update only those views.
 */
package app.download.ui;

import com.garvevo.videodownloader.data.VideoItem;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class VideoItemDiffCallback extends ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;
        // A false result makes DiffUtil call getChangePayload for the same pair; Objects.equals
        // lets null strings compare without throwing.
        return Objects.equals(oldItem.getUrl(), newItem.getUrl())
                && Objects.equals(oldItem.getFilename(), newItem.getFilename())
                && oldItem.getState() == newItem.getState()
                && oldItem.getPercent() == newItem.getPercent()
                && oldItem.getDownloadSize() == newItem.getDownloadSize()
                && oldItem.getTotalSize() == newItem.getTotalSize()
                && Objects.equals(oldItem.getThumbUrl(), newItem.getThumbUrl());
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        VideoItem oldItem = (VideoItem) oldObject;
        VideoItem newItem = (VideoItem) newObject;

        // check what's changed between both items
        ArrayList<DownloadColumn> list = new ArrayList<>();

        // A download tick from 40 to 41 percent with more bytes received yields [Progress, Size],
        // which the adapter applies in that order.
        if (!Objects.equals(oldItem.getFilename(), newItem.getFilename())) list.add(DownloadColumn.Filename);
        if (oldItem.getPercent() != newItem.getPercent()) list.add(DownloadColumn.Progress);
        if (oldItem.getDownloadSize() != newItem.getDownloadSize()) list.add(DownloadColumn.Size);
        if (oldItem.getState() != newItem.getState()) list.add(DownloadColumn.Status);
        if (oldItem.getTotalSize() != newItem.getTotalSize()) list.add(DownloadColumn.TotalSize);
        if (!Objects.equals(oldItem.getThumbUrl(), newItem.getThumbUrl())) list.add(DownloadColumn.Thumb);

        // The adapter only acts on payloads that are List instances.
        return CollectionsKt.toList(list);
    }
}
