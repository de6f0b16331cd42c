/*
 * Gives DownloadDialogActivity direct field access to every view of the download dialog layout.
 * DownloadDialogAddFreeCollector, for example, switches bannerAdd's visibility from the ad-free
 * flag. The binding only stores references: all fifteen fields are final and set once by the
 * constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_download_dialog (DownloadDialogActivity binds it by hand): the
 * root and one field per view id, named after the id.
 */
public final class DownloadDialogBinding {
    public final LinearLayout rootView;
    public final AdView bannerAdd;
    public final ConstraintLayout constrainLayout;
    public final Button download;
    public final ConstraintLayout downloadStart;
    public final TextView duration;
    public final CardView qualitySelectCardVIew;
    public final RecyclerView qualitySelectRecycleView;
    public final Button rename;
    public final ImageView thumbnail;
    public final MaterialToolbar toolbar;
    public final CardView videoInfoCard;
    public final TextView videoTitle;
    public final CardView warningCard;
    public final TextView warningMsg;

    /**
     * Arguments are positional in field order, and several share a type (two ConstraintLayouts,
     * two Buttons, three CardViews, three TextViews). Swapping two of the same type still compiles
     * but binds the wrong view.
     */
    public DownloadDialogBinding(LinearLayout rootView, AdView bannerAdd, ConstraintLayout constrainLayout,
            Button download, ConstraintLayout downloadStart, TextView duration, CardView qualitySelectCardVIew,
            RecyclerView qualitySelectRecycleView, Button rename, ImageView thumbnail, MaterialToolbar toolbar,
            CardView videoInfoCard, TextView videoTitle, CardView warningCard, TextView warningMsg) {
        this.rootView = rootView;
        this.bannerAdd = bannerAdd;
        this.constrainLayout = constrainLayout;
        this.download = download;
        this.downloadStart = downloadStart;
        this.duration = duration;
        this.qualitySelectCardVIew = qualitySelectCardVIew;
        this.qualitySelectRecycleView = qualitySelectRecycleView;
        this.rename = rename;
        this.thumbnail = thumbnail;
        this.toolbar = toolbar;
        this.videoInfoCard = videoInfoCard;
        this.videoTitle = videoTitle;
        this.warningCard = warningCard;
        this.warningMsg = warningMsg;
    }

    /**
     * Typed as LinearLayout, so callers get the root's layout class without casting.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
