/*
 * Keeps the history list's adapter in a ViewModel, so the reference lives as long as the
 * fragment's scope rather than one view.
 */
package com.garvevo.videodownloader.ui.history;

import androidx.lifecycle.ViewModel;

/**
 * View model of the history screen (scoped to HistoryFragment). It keeps the list's adapter,
 * which HistoryFragment replaces with a new, empty one each time it creates its view.
 */
public final class HistoryListViewModel extends ViewModel {
    /**
     * Null until HistoryFragment first creates its view.
     */
    public HistoryAdapter recycleViewAdaptor;
}
