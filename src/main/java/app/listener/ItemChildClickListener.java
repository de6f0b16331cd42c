package app.listener;

import android.view.View;

import app.videolist.BaseVideoAdapter;

/**
 * Called when a child view inside an adapter item is clicked.
 */
public interface ItemChildClickListener {
    void onItemChildClick(BaseVideoAdapter adapter, View view, int position);
}
