/*
 * DiffUtil item callback for two kinds of list: type 0 compares VideoResponse items, any other
 * type compares Site items. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame
 * accepted, so for videos identity is the first media URL and content is duration, quality and
 * size.
 */
package app.download2;

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;

import app.data.Site;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class VideoDiffCallback extends ItemCallback {
    /**
     * Fixed at construction; a list holding the other item type fails with ClassCastException in
     * either method.
     */
    public final int type;

    public VideoDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        int kind = this.type;
        boolean same = true;
        switch (kind) {
            case 0:
                VideoResponse videoResponse = (VideoResponse) obj;
                VideoResponse videoResponse2 = (VideoResponse) obj2;
                if (videoResponse.getDuration() != videoResponse2.getDuration() || !Intrinsics.areEqual(videoResponse.getQuality(), videoResponse2.getQuality()) || videoResponse.getSize() != videoResponse2.getSize()) {
                    same = false;
                }
                break;
            default:
                Site site = (Site) obj;
                Site site2 = (Site) obj2;
                // For sites the content test equals the identity test, so a site whose title
                // changes counts as a different item, never as an update.
                if (!Intrinsics.areEqual(site.title, site2.title) || !Intrinsics.areEqual(site.url, site2.url)) {
                    same = false;
                }
                break;
        }
        return same;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        int kind = this.type;
        boolean same = true;
        switch (kind) {
            case 0:
                VideoResponse videoResponse = (VideoResponse) obj;
                VideoResponse videoResponse2 = (VideoResponse) obj2;
                // Two videos with empty URL lists both give null and count as the same item: []
                // and [] match, [a] and [b] do not.
                same = Intrinsics.areEqual(CollectionsKt.firstOrNull(videoResponse.getMediaUrlList()), CollectionsKt.firstOrNull(videoResponse2.getMediaUrlList()));
                break;
            default:
                Site site = (Site) obj;
                Site site2 = (Site) obj2;
                if (!Intrinsics.areEqual(site.title, site2.title) || !Intrinsics.areEqual(site.url, site2.url)) {
                    same = false;
                }
                break;
        }
        return same;
    }
}
