/*
 * Handles clicks in a download row's popup menu for the item at a fixed adapter position. Delete
 * opens a confirm dialog whose confirm action is a DeleteDownloadLambda. Location shows the item's
 * save directory in a dialog. Play starts VideoPlayer with either the local file or the remote
 * URL. Any other menu id does nothing, but the click is still reported as handled.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.data.VideoItem;
import com.garvevo.videodownloader.ui.exoplayer.VideoPlayer;

import app.data.DownloadState;
import app.media.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoListAdapter adapter;
    public final Context context;
    public final int position;
    public final ProgressViewModel viewModel;

    public PopupMenuClickListener(int position, Context context, ProgressViewModel viewModel, VideoListAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String source;
        VideoListAdapter videoListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(videoListAdapter, "$adapter");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ProgressViewModel progressViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        int itemId = menuItem.getItemId();
        int position = this.position;
        if (itemId == R.id.ppm_delete_download) {
            // Nothing is deleted here, because the lambda runs only if the user confirms the
            // dialog.
            DialogUtils.showConfirmDialog(context, R.string.pf_delete_file, R.string.pf_delete_file_warning, R.string.pf_delete, new DeleteDownloadLambda(position, context, progressViewModel, videoListAdapter));
        } else if (itemId == R.id.ppm_download_location) {
            // The position was captured when the listener was built, so if the list has since
            // shrunk below it, get throws.
            String saveDir = ((VideoItem) videoListAdapter.data.get(position)).getSaveDir();
            Intrinsics.checkNotNullParameter(saveDir, "message");
            // Shows a modal dialog with a title, the directory text and an OK button that has no
            // callback.
            MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
            dialog.title(R.string.pf_download_location, null);
            dialog.message(null, saveDir, null);
            dialog.positiveButton(R.string.ok, null, null);
            dialog.show();
        } else if (itemId == R.id.ppm_play_video) {
            VideoItem videoItem = (VideoItem) videoListAdapter.data.get(position);
            // Only a download in the SUCCESS state plays from its local file path, and every other
            // state plays from the item's URL.
            if (videoItem.getState() != DownloadState.SUCCESS) {
                source = videoItem.getUrl();
            } else {
                source = videoItem.getFilePath();
            }
            Intent intent = new Intent(context, VideoPlayer.class);
            // The source goes under KEY_URL whether it is a local path or a remote URL.
            intent.putExtra("KEY_URL", source);
            context.startActivity(intent);
            Log.i(progressViewModel.tag, "moreClickListener: playing video " + source);
        }
        // Returns true for every menu id, including ones not matched above.
        return true;
    }
}
