package w4;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.listener.ItemChildClickListener;

/**
 * Stand-in for BRVAH 3's BaseQuickAdapter under its minified name, as the search bar's adapters
 * (SearchEngineAdapter, SearchSuggestionAdapter) use it: a thin layer over the app's BRVAH stand-in
 * com.chad.library.adapter.base.BaseQuickAdapter. r = convert, u = getContext, q = addHeaderView$default,
 * y = setAnimationWithDefault, field g = animationEnable, field n = the item click listener
 * (setOnItemClickListener; position is the data position).
 */
public abstract class c_2 extends BaseQuickAdapter<Object> {
    /** animationEnable. */
    public boolean g;
    /** The listener of a click on a whole row. */
    public ItemChildClickListener n;

    public c_2(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /** convert(holder, item): binds one data row. */
    public abstract void r(BaseViewHolder holder, Object item);

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        r(holder, item);
    }

    /** getContext(): the context of the RecyclerView the adapter is attached to. */
    public final Context u() {
        return getContext();
    }

    /** addHeaderView$default(adapter, view, ..., mask): adds view to the header row. */
    public static void q(c_2 adapter, View view, int mask) {
        adapter.addHeaderView(view);
    }

    /** setAnimationWithDefault(type): turns the built-in item animation on. */
    public final void y(int type) {
        g = true;
        setAnimationWithDefault(type);
    }

    @Override
    public boolean getAnimationEnable() {
        return g;
    }

    @Override
    public void setAnimationEnable(boolean enable) {
        g = enable;
        super.setAnimationEnable(enable);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder) {
        if (n != null) {
            setOnItemClickListener(n);
        }
        super.bindViewClickListener(holder);
    }
}
