/*
 * Binds Site items to browser_site_item rows. Each row loads the site's favicon URL into the icon
 * view through Glide and shows the title as text. While the favicon loads, a letter icon built
 * from the title fills the view.
 */
package app.clipboard;

import android.content.Context;
import android.widget.ImageView;

import app.imaging.TextIcons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;

import app.data.Site;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserSiteAdapter extends BaseQuickAdapter {
    public BrowserSiteAdapter(List list) {
        super(R.layout.browser_site_item, list);

        // The null check runs after super has already received the list.
        Intrinsics.checkNotNullParameter(list, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // The list must hold only Site objects; any other element fails this cast with
        // ClassCastException.
        Site site = (Site) item;

        Intrinsics.checkNotNullParameter(site, "item");

        Context context = getContext();
        // dontAnimate skips Glide's fade-in when the image arrives. AUTOMATIC lets Glide pick what
        // to cache on disk based on the source.
        BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(site.faviconUrl).dontAnimate())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        context = getContext();
        // The title feeds both the icon built by TextIcons.textIcon and the text label.
        String title = site.title;
        ((RequestBuilder) request.placeholder(TextIcons.textIcon(context, title))).into((ImageView) baseViewHolder.getView(R.id.icon));

        baseViewHolder.setText(R.id.title, title);
    }
}
