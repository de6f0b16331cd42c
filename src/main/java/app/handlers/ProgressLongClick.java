/*
 * Gives the downloads list a long-click listener that is built with the progress fragment and its
 * view model and answers every press on a row with false.
 */
package app.handlers;

import android.view.View;

import app.download.ui.ProgressViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.videodownloader.ui.progress.ProgressFragment;

/**
 * Long click on a row of the downloads list. The app gives it no action (rows act through their
 * play/pause and ⋮ buttons), so the long click is left unconsumed.
 */
public final class ProgressLongClick implements BaseQuickAdapter.OnItemLongClickListener {
    public final ProgressFragment fragment;
    public final ProgressViewModel viewModel;

    public ProgressLongClick(ProgressFragment fragment, ProgressViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?> adapter, View view, int position) {
        // False leaves the press unconsumed, so Android still delivers the row's ordinary click
        // when the finger lifts.
        return false;
    }
}
