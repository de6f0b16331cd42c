/*
 * Child-click listener for the home site grid. Every click is forwarded to one CallbackDispatcher
 * that this listener builds with kind 14 and the given context.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import app.listener.ItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click on a site of the home grid: opens the clicked Site's URL in the in-app browser. The body
 * is CallbackDispatcher's site-click branch (kind 14, target the context).
 */
public final class SiteClickListener implements ItemChildClickListener {
    private final CallbackDispatcher dispatcher;

    public SiteClickListener(Context context) {
        // Built once, so the context is held for as long as the listener lives.
        this.dispatcher = new CallbackDispatcher(14, context);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, view and position are passed on unchanged.
        dispatcher.onItemChildClick(adapter, view, position);
    }
}
