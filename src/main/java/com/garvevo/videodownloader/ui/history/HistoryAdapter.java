/*
 * Fills one history row per Site: title and address as text, and the icon loaded by Glide from the
 * site's favicon address.
 */
package com.garvevo.videodownloader.ui.history;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;

import java.util.List;

import app.data.Site;

/**
 * Rows of the history list (item_history): the site's icon, title and address, and a delete
 * button (R.id.delete, a child-click view).
 */
public final class HistoryAdapter extends BaseQuickAdapter<Site> {
    public HistoryAdapter(List<Site> items) {
        super(R.layout.item_history, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, Site site) {
        holder.setText(R.id.title, site.title);
        holder.setText(R.id.url, site.url);
        // Glide's request is tied to the adapter's context. Loading into a recycled row's
        // ImageView replaces the earlier request for that view, so a stale icon does not land
        // late.
        Glide.with(getContext()).load(site.faviconUrl).into((ImageView) holder.getView(R.id.icon));
    }
}
