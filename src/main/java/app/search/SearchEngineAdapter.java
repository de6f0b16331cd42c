package app.search;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;

import java.util.List;

/**
 * Adapter for the engine picker list; each row shows an engine's icon and name.
 */
public final class SearchEngineAdapter extends w4.c_2 {

    public SearchEngineAdapter(List data) {
        super(R.layout.widget_material_search_item_search_engine, data);
        tf.d_2.n("data", data);
    }

    @Override
    public final void r(BaseViewHolder holder, Object obj) {
        // Items are cast without a check, so the list given to the constructor must hold only
        // SearchEngine objects.
        SearchEngine item = (SearchEngine) obj;
        tf.d_2.n("item", item);
        Context context = u();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(item.iconUri)
                .dontAnimate())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .placeholder(adsupport.Token.textIcon(context, item.name)))
                .into((ImageView) holder.getView(R.id.icon));
        holder.setText(R.id.title, item.name);
    }
}
