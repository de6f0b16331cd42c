/*
 * Click listener for a list row's child views, built from a view holder, its adapter and a kind.
 * The row position is read at click time and shifted past a header when the adapter has one. Kind
 * 0 then forwards the click to the adapter's child click listener. Other kinds forward to the
 * adapter's action callback, which must be an ActionState. That callback's own kind selects either
 * deleting a history entry or the download-row actions. On a download row, play/pause launches a
 * pause or start coroutine, swaps in a copied item with the new state and refreshes only the
 * status part of the row, while "more" opens a popup menu.
 */
package app.videolist;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionState;

import app.data.DownloadState;
import app.data.SiteRepository;
import app.data.StateHolder;
import app.download.ui.DownloadColumn;
import app.download.ui.PauseSingleDownloadCoroutine;
import app.download.ui.PopupMenuClickListener;
import app.download.ui.ProgressViewModel;
import app.download.ui.StartSingleDownloadCoroutine;
import app.download.ui.VideoListAdapter;
import app.listener.ItemActionCallback;
import app.listener.ItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.data.VideoItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.garvevo.videodownloader.ui.history.DeleteHistoryEntryCoroutine;
import com.garvevo.videodownloader.ui.history.HistoryListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Selects between plain child-click forwarding (0) and action-callback handling (any other
     * value).
     */
    public final int kind;
    /**
     * Read on every click rather than once at creation, because the holder may since have been
     * rebound to another item.
     */
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter owner;

    public ItemActionClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, int kind) {
        this.kind = kind;
        this.viewHolder = holder;
        this.owner = adapter;
    }
    @Override
    public final void onClick(final View v) {
        int kind = this.kind;
        BaseQuickAdapter adapter = owner;
        RecyclerView.ViewHolder holder = viewHolder;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // getBindingAdapterPosition returns NO_POSITION while the holder is not bound to an item,
                // for example during removal. Such clicks are dropped.
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Converts the adapter position to a data index. Example: with a header
                    // present, binding position 3 becomes item 2.
                    position -= adapter.hasHeaderView() ? 1 : 0;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    // With no listener set, the click is ignored.
                    ItemChildClickListener childListener = adapter.childClickListener;
                    if (childListener != null) {
                        childListener.onItemChildClick(adapter, v, position);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    position -= adapter.hasHeaderView() ? 1 : 0;
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    ItemActionCallback callback = adapter.actionCallback;
                    if (callback != null) {
                        // The callback has to be an ActionState. Any other implementation fails
                        // here with ClassCastException.
                        ActionState state = (ActionState) callback;
                        int stateKind = state.kind;
                        // What first, second and third hold depends on the state's kind. For kind
                        // 1 they are fragment, view model and repository; otherwise they are view
                        // model, fragment and state holder.
                        Object third = state.third;
                        Object second = state.second;
                        Object first = state.first;
                        switch (stateKind) {
                            case 1: {
                                HistoryListViewModel viewModel = (HistoryListViewModel) second;
                                Fragment fragment = (Fragment) first;
                                SiteRepository siteRepository = (SiteRepository) third;
                                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                                Intrinsics.checkNotNullParameter(siteRepository, "$siteRepository");

                                // Only the delete button acts on a history row; clicks on other
                                // views do nothing.
                                if (v.getId() == R.id.delete) {
                                    // Runs on the IO dispatcher in the fragment's lifecycle scope,
                                    // so the deletion is cancelled if that lifecycle is destroyed
                                    // first.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryEntryCoroutine(viewModel, adapter, position, siteRepository, null));
                                }
                                break;
                            }
                            default: {
                                ProgressViewModel viewModel = (ProgressViewModel) first;
                                Fragment fragment = (Fragment) second;
                                StateHolder stateHolder = (StateHolder) third;
                                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                                Intrinsics.checkNotNullParameter(stateHolder, "$repository");
                                Context context;
                                // Only the play/pause and more buttons are handled; other view ids
                                // fall through with no effect.
                                switch (v.getId()) {
                                    case R.id.playPause: {
                                        context = fragment.requireContext();

                                        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                                        // The adapter has to be a VideoListAdapter. The position
                                        // from above indexes its items directly.
                                        BaseQuickAdapter videoAdapter = (VideoListAdapter) adapter;
                                        VideoItem item = (VideoItem) videoAdapter.items.get(position);
                                        RecyclerView.Adapter recyclerAdapter;
                                        // Active or queued downloads get paused; any other state is restarted.
                                        if (item.getState() == DownloadState.DEFAULT || item.getState() == DownloadState.INFO_PARSED || item.getState() == DownloadState.PENDING || item.getState() == DownloadState.PREPARE || item.getState() == DownloadState.WAITING_FOR_NETWORK || item.getState() == DownloadState.START || item.getState() == DownloadState.RUNNING)
                                        {
                                            // The coroutine receives the item as it was before the
                                            // swap below. It runs in the view model's scope, so it
                                            // outlives the click and ends with the view model.
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseSingleDownloadCoroutine(viewModel, context, item, null));
                                            // The item is replaced at once with a copy in PAUSE
                                            // state, so the row shows the new state before the
                                            // pause coroutine finishes.
                                            videoAdapter.items.set(position,
                                                    VideoItem.copy(item, DownloadState.PAUSE, null, false, 0.0f, 0L, 0L, false, 32735));
                                            recyclerAdapter = viewModel.recycleViewAdaptor;
                                            // The view model's adapter must be set before any
                                            // play/pause click. If it is missing, the coroutine
                                            // has already been launched and the item swapped when
                                            // this throws.
                                            if (recyclerAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("recycleViewAdaptor");
                                                throw null;
                                            }
                                        }
                                        else {
                                            // Any state outside the set, such as PAUSE, starts the
                                            // download again through the view model's scope.
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartSingleDownloadCoroutine(viewModel, context, item, null));

                                            // DEFAULT is written back right away, which puts the
                                            // row back into the pausable set for the next click.
                                            videoAdapter.items.set(position,
                                                   VideoItem.copy(item, DownloadState.DEFAULT, null, false, 0.0f, 0L, 0L, false, 32735));
                                            recyclerAdapter = viewModel.recycleViewAdaptor;
                                            if (recyclerAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("recycleViewAdaptor");
                                                throw null;
                                            }
                                        }
                                        List list = CollectionsKt.listOf(DownloadColumn.Status);
                                        // Refreshes the single row with a Status payload, so a
                                        // payload-aware bind can update just the status column
                                        // instead of rebinding the whole row.
                                        recyclerAdapter.notifyItemRangeChanged(position, 1, list);
                                        break;
                                    }
                                    case R.id.more: {
                                        context = fragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                                        VideoListAdapter videoListAdapter = (VideoListAdapter) adapter;
                                        // The popup is anchored to the clicked button.
                                        PopupMenu menu = new PopupMenu(context, v);
                                        menu.getMenuInflater().inflate(R.menu.progress_popup_menu, menu.getMenu());
                                        // The menu listener gets the data index, context, view
                                        // model and adapter, so menu actions apply to this row's
                                        // item.
                                        menu.setOnMenuItemClickListener(new PopupMenuClickListener(position, context, viewModel, videoListAdapter));
                                        menu.show();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
