package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.listener.ItemActionCallback;
import app.videolist.GridSpanSizeLookup;
import app.listener.ItemChildClickListener;

/**
 * Stand-in for BRVAH 3's BaseQuickAdapter (BaseRecyclerViewAdapterHelper 3 is not served), written
 * from what the app's adapters and screens call. Rows are inflated from
 * layoutResId and bound by convert(); one header and one footer row (each a vertical LinearLayout
 * holding the added views) may sit before and after the data rows, and the click listeners get
 * data positions (adapter position less the header row). data and items are the same list.
 * setList() replaces the contents of that list; with a diff callback set it notifies only the rows
 * the callback finds changed (with its payloads), else the whole list. Item animations and the
 * empty view are not drawn: their settings are only kept.
 */
public class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    // BRVAH's view types of the extra rows (app.videolist.GridSpanSizeLookup gives these a full row).
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    /** Long click on a whole row; true when consumed. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter<?> adapter, View view, int position);
    }

    public final int layoutResId;
    public final List<T> data;
    /** The same list as data, under the other name the app reads it by. */
    public final List<T> items;

    public ItemChildClickListener childClickListener;
    public ItemActionCallback actionCallback;
    /** Click on a whole row (the app's listener type; position is the data position). */
    public ItemChildClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private DiffUtil.ItemCallback<? super T> diffCallback;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private RecyclerView recyclerView;

    private boolean animationEnable;
    private boolean animationFirstOnly = true;
    private int animationType;
    private boolean useEmpty = true;

    /**
     * The class is concrete and convert() binds nothing by default, with one type parameter. BRVAH
     * 3's BaseQuickAdapter<T, VH> is abstract with an abstract convert(). So here an adapter that
     * does not override convert shows unbound rows instead of failing to compile.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data != null ? data : new ArrayList<>();
        this.items = this.data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    // ---- binding, overridden by the app's adapters

    protected void convert(BaseViewHolder holder, T item) {
    }

    /** Partial bind for a change with payloads; the default does nothing. */
    protected void convert(BaseViewHolder holder, T item, List<Object> payloads) {
    }

    // ---- data

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces the contents of data with list. With a diff callback only the changed rows are
     * notified (changes carry the callback's payload); otherwise the whole list is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setList(Collection<? extends T> list) {
        if (list == data) {
            return;
        }
        List<T> newList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        // BRVAH 3's setList never diffs: it clears, adds and calls notifyDataSetChanged. Only its
        // setDiffNewData uses the diff callback, and it computes that diff on a background thread.
        // Here, once a callback is set, setList diffs inline on the calling thread.
        if (diffCallback == null) {
            data.clear();
            data.addAll(newList);
            notifyDataSetChanged();
            return;
        }
        final List<T> oldList = new ArrayList<>(data);
        final DiffUtil.ItemCallback callback = diffCallback;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldList.get(oldPosition), newList.get(newPosition));
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                return callback.getChangePayload(oldList.get(oldPosition), newList.get(newPosition));
            }
        });
        data.clear();
        data.addAll(newList);
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    /** The app's name for giving an adapter a new list (setList). */
    public static <T> void submitItems(BaseQuickAdapter<T> adapter, List<? extends T> list) {
        adapter.setList(list);
    }

    public void setDiffCallback(DiffUtil.ItemCallback<? super T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /** Redraws every row. */
    public void refresh() {
        notifyDataSetChanged();
    }

    // ---- header and footer rows

    public final boolean hasHeaderView() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    public final boolean hasHeader() {
        return hasHeaderView();
    }

    public final boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    public final int getHeaderLayoutCount() {
        return hasHeaderView() ? 1 : 0;
    }

    public final int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    public final void addHeaderView(View view) {
        // This always appends and returns nothing. BRVAH 3's addHeaderView also takes an index and
        // an orientation and returns the view's index in the header layout.
        boolean had = hasHeaderView();
        if (headerLayout == null) {
            headerLayout = newRowLayout(view.getContext());
        }
        headerLayout.addView(view);
        if (!had) {
            notifyItemInserted(0);
        }
    }

    public final void addFooterView(View view) {
        boolean had = hasFooterLayout();
        if (footerLayout == null) {
            footerLayout = newRowLayout(view.getContext());
        }
        footerLayout.addView(view);
        if (!had) {
            notifyItemInserted(getHeaderLayoutCount() + data.size());
        }
    }

    /** addFooterView under the name the app calls. */
    public final void addFooter(View view) {
        addFooterView(view);
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- listeners

    public final void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemChildClickListener(ItemChildClickListener listener) {
        this.childClickListener = listener;
    }

    /** A click callback of the app's own kind: it makes the listener put on each child view. */
    public void setOnItemChildClickListener(ItemActionCallback callback) {
        this.actionCallback = callback;
    }

    /**
     * The app's click listeners (app.listener.ItemChildClickListener, e.g. the home site grid's)
     * used for a click on a whole row.
     */
    public void setOnItemClickListener(ItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /** Sets the click listeners on a new row (listeners must be set before rows are created). */
    protected void bindViewClickListener(final BaseViewHolder holder) {
        final ItemChildClickListener rowListener = itemClickListener;
        if (rowListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position != RecyclerView.NO_POSITION) {
                    rowListener.onItemChildClick(this, v, position);
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = dataPosition(holder);
                return position != RecyclerView.NO_POSITION
                        && itemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        if (childClickListener == null && actionCallback == null) {
            return;
        }
        for (int id : childClickViewIds) {
            View child = holder.getViewOrNull(id);
            if (child == null) {
                continue;
            }
            if (!child.isClickable()) {
                child.setClickable(true);
            }
            if (actionCallback != null) {
                child.setOnClickListener(actionCallback.createChildClickListener(holder, this));
            } else {
                child.setOnClickListener(v -> {
                    int position = dataPosition(holder);
                    if (position != RecyclerView.NO_POSITION) {
                        childClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - getHeaderLayoutCount();
    }

    // ---- settings kept for BRVAH's item animations and empty view (not drawn by this stand-in)

    public boolean getAnimationEnable() {
        return animationEnable;
    }

    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    public boolean isAnimationFirstOnly() {
        return animationFirstOnly;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        this.animationFirstOnly = firstOnly;
    }

    /** setAnimationWithDefault(AnimationType.values()[type]): enables the built-in animation. */
    public void setAnimationWithDefault(int type) {
        this.animationEnable = true;
        this.animationType = type;
    }

    /** The same as setAnimationWithDefault(type). */
    public void setAnimationEnabled(int type) {
        setAnimationWithDefault(type);
    }

    public boolean isUseEmpty() {
        return useEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }

    // ---- RecyclerView.Adapter

    /** The context of the RecyclerView this adapter is attached to. */
    public Context getContext() {
        if (recyclerView == null) {
            throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        }
        return recyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // As BRVAH does: in a grid the empty, header, footer and load-more rows take the whole width.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup fallback = grid.getSpanSizeLookup();
            if (fallback instanceof GridSpanSizeLookup) {
                fallback = ((GridSpanSizeLookup) fallback).fallbackLookup;
            }
            grid.setSpanSizeLookup(new GridSpanSizeLookup(this, grid, fallback));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < data.size()) {
            return 0;
        }
        // LOAD_MORE_VIEW and EMPTY_VIEW are never returned here. BRVAH 3 gives an empty-view row
        // when an empty view is set and the list is empty.
        return FOOTER_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new BaseViewHolder(detached(headerLayout));
        }
        if (viewType == FOOTER_VIEW) {
            return new BaseViewHolder(detached(footerLayout));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        bindViewClickListener(holder);
        return holder;
    }

    private static View detached(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }
}
