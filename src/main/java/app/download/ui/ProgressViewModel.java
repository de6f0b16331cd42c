/*
 * View model for the progress screen that holds the list adapter, a log tag and a diff callback.
 * It provides one helper for sending per-item actions to DownloadService. The helper builds an
 * intent with the action and the video id as a long extra, then starts the service.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.garvevo.videodownloader.downloadService.DownloadService;

public final class ProgressViewModel extends ViewModel {
    public VideoListAdapter recycleViewAdaptor;
    public final String tag = "ProgressViewModel";
    public final VideoItemDiffCallback diffCallback = new VideoItemDiffCallback();

    public static final void sendServiceAction(ProgressViewModel progressViewModel, Context context, String action, long videoId) {
        // Calling getClass throws a NullPointerException for a null view model before any intent
        // is built.
        progressViewModel.getClass();
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(action);
        // The id is stored as a long extra under the key the service actions share.
        intent.putExtra("com.garvevo.videodownloader.downloadservice.KeyVideoItem", videoId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }
}
