/*
 * Adds the clear-history item to the toolbar and turns its selection into a confirmation dialog.
 * The deletion runs only when the dialog's confirm action uses the DispatchHolder.
 */
package com.garvevo.videodownloader.ui.history;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;

import com.garvevo.videodownloader.R;

import app.datastore.DispatchHolder;
import app.media.DialogUtils;

/**
 * Toolbar menu of the history screen: clear history, after a confirmation (DispatchHolder kind 12
 * then deletes every entry).
 */
public final class HistoryMenuProvider implements MenuProvider {
    public final View view;
    public final HistoryFragment fragment;

    public HistoryMenuProvider(View view, HistoryFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.history_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // Returning false for other items leaves them to the other menu providers and the
        // fragment.
        if (menuItem.getItemId() != R.id.clear_history) {
            return false;
        }
        // requireContext throws if the fragment is detached. The holder carries the fragment so
        // the confirm action can reach it later.
        DialogUtils.showConfirmDialog(fragment.requireContext(), R.string.hf_clear_history,
                R.string.hf_clear_history_message, R.string.delete, new DispatchHolder(12, fragment));
        // true marks the click as consumed.
        return true;
    }
}
