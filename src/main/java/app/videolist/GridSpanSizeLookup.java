package app.videolist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Wraps fallbackLookup. Only the four view types listed in getSpanSize get another answer; every other
 * position keeps the fallback's value.
 */
public final  class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseQuickAdapter owner;
    public final RecyclerView.LayoutManager layoutManager;

    public final GridLayoutManager.SpanSizeLookup fallbackLookup;

    public GridSpanSizeLookup(BaseQuickAdapter owner, RecyclerView.LayoutManager layoutManager, GridLayoutManager.SpanSizeLookup fallbackLookup) {
        super();
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.fallbackLookup = fallbackLookup;
    }
    @Override
    public final int getSpanSize(int position) {
        int viewType = owner.getItemViewType(position);
        boolean span;
        // These special view types take the whole row.
        if (viewType == BaseQuickAdapter.EMPTY_VIEW || viewType == BaseQuickAdapter.HEADER_VIEW || viewType == BaseQuickAdapter.FOOTER_VIEW || viewType == BaseQuickAdapter.LOAD_MORE_VIEW) {
            span = true;
        } else {
            span = false;
        }
        // The cast requires layoutManager to be a GridLayoutManager, or it throws here.
        return span ? ((GridLayoutManager) layoutManager).getSpanCount() : fallbackLookup.getSpanSize(position);

    }
}
