/*
 * Holds, in three untyped slots and a kind tag, the objects that a list row's child-click handler
 * needs, and builds that handler for each row. Each constructor fills first, second and third in
 * its own fixed order. ItemActionClickListener casts the slots back by position, so the slot order
 * for each kind must stay in step with that reader.
 */
package actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.SiteRepository;
import app.data.StateHolder;
import app.download.ui.ProgressViewModel;
import app.listener.ItemActionCallback;
import app.videolist.ItemActionClickListener;

import com.garvevo.videodownloader.ui.history.HistoryListViewModel;

/**
 * Child-click callback of the downloads and history lists. Its work is written out in
 * ItemActionClickListener (the action kind), which reads kind, first, second and third back:
 * kind 0 (the downloads list) holds the ProgressViewModel, the fragment and the StateHolder;
 * kind 1 (the history list) holds the fragment, the HistoryListViewModel and the SiteRepository.
 */
public final class ActionState implements ItemActionCallback {
    /**
     * Either 0 or 1, and only the constructors set it. It tells a reader which of the two slot
     * layouts the object carries.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Downloads list: play/pause and the ⋮ menu of a row. */
    public ActionState(ProgressViewModel viewModel, Fragment fragment, StateHolder repository) {
        // Kind 0 puts the view model in the first slot, then the fragment, then the state holder.
        this.kind = 0;
        this.first = viewModel;
        this.second = fragment;
        this.third = repository;
    }

    /** History list: the delete button of a row. */
    public ActionState(Fragment fragment, HistoryListViewModel viewModel, SiteRepository siteRepository) {
        // In kind 1 the fragment moves to the first slot, so the kind must be checked before any
        // slot is cast.
        this.kind = 1;
        this.first = fragment;
        this.second = viewModel;
        this.third = siteRepository;
    }

    /**
     * Each call builds a new listener for this row's holder and adapter, so no listener is shared
     * between rows.
     */
    @Override
    public View.OnClickListener createChildClickListener(BaseViewHolder holder, BaseQuickAdapter adapter) {
        // Any listener kind but 0 hands the click to the adapter's action callback, this object.
        return new ItemActionClickListener(holder, adapter, 1);
    }
}
