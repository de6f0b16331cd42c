/*
 * List adapter that shows one row per SearchEngine, with the engine's name as the title and its
 * icon loaded by Glide.
 */
package app.search;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEngineAdapter extends BaseQuickAdapter<Object> {

    public SearchEngineAdapter(List data) {
        super(R.layout.widget_material_search_item_search_engine, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object obj) {
        SearchEngine item = (SearchEngine) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // Glide loads iconUri without a fade animation and caches both the source and the resized
        // image on disk. A text icon made from the engine name is shown until the image arrives.
        Context context = getContext();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(item.iconUri)
                .dontAnimate())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .placeholder(app.imaging.TextIcons.textIcon(context, item.name)))
                .into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.title, item.name);
    }
}
