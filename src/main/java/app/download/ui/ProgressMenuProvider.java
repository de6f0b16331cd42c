/*
 * Supplies the progress screen's options menu by inflating progress_menu and acting on three item
 * ids. Pause all and resume all each send one action to DownloadService. Delete all only opens a
 * confirm dialog whose action is a DispatchHolder built with code 13 and the fragment. Both
 * service paths require the fragment's progressViewModel to be set.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.downloadService.DownloadService;
import com.garvevo.videodownloader.ui.progress.ProgressFragment;

import app.datastore.DispatchHolder;
import app.media.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressMenuProvider implements MenuProvider {
    public final ProgressFragment fragment;

    public ProgressMenuProvider(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ProgressFragment progressFragment = this.fragment;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Delete all is tested first, and the else branches handle pause all, resume all and
        // everything else.
        if (itemId != R.id.delete_all) {
            if (itemId == R.id.pause_all) {
                // The view model is only checked here. If it is unset and Intrinsics.throwUninitializedPropertyAccessException returns, throw
                // null raises a NullPointerException.
                if (progressFragment.progressViewModel != null) {
                    Context context = progressFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction("com.garvevo.videodownloader.downloadservice.PauseALLDownload");
                    // From Android O, services started while the app may be in the background must
                    // use startForegroundService, and older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressViewModel");
                throw null;
            } else if (itemId != R.id.resume_all) {
                return false;
            } else {
                if (progressFragment.progressViewModel != null) {
                    Context context = progressFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Intent intent = new Intent(context, DownloadService.class);
                    // Resume sends the start-all action, and the rest of this branch mirrors pause
                    // all.
                    intent.setAction("com.garvevo.videodownloader.downloadservice.StartALLDownload");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressViewModel");
                throw null;
            }
        } else {
            Context context = progressFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Deletion happens only if the user confirms, through the DispatchHolder with code 13
            // and the fragment.
            DialogUtils.showConfirmDialog(context, R.string.pf_delete_all, R.string.pf_delete_all_message, R.string.delete, new DispatchHolder(13, progressFragment));
            // Returns false here even though the item was acted on, unlike the pause and resume
            // branches.
            return false;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Adds the items of progress_menu to the supplied menu.
        menuInflater.inflate(R.menu.progress_menu, menu);
    }
}
