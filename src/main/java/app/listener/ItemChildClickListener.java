/*
 * Callback for a click on a child view within an adapter row.
 */
package app.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
