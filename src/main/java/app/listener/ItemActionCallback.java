/*
 * One factory method: given a new row's holder and its adapter, it returns the click listener for
 * that row's child views, and the implementation decides what each click does.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A row child-click callback of the app's own kind (actions.ActionState). Set on an adapter with
 * setOnItemChildClickListener, it gives the listener the adapter puts on each registered child
 * view of a new row: an ItemActionClickListener of the action kind, which reads this callback
 * back from the adapter.
 */
public interface ItemActionCallback {
    View.OnClickListener createChildClickListener(BaseViewHolder holder, BaseQuickAdapter adapter);
}
