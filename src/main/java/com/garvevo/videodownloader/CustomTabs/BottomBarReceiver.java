/*
 * Handles the broadcast sent when a view in a Custom Tabs bottom bar is clicked. When the intent
 * carries both a page URL and a clicked view id, and that id is the download button, it opens
 * DownloadDialogActivity with the URL. An intent that has both values but a different id is
 * ignored. An intent missing either value only has its extras written to the error log.
 */
package com.garvevo.videodownloader.CustomTabs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarReceiver extends BroadcastReceiver {

    public final String logTag = "BottomBarReceiver";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // -1 is the default when the extra is absent, and the check below treats it as "no click
        // id".
        int clickedId = intent.getIntExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", -1);
        String url = intent.getDataString();
        intent.getStringExtra("EXTRA_KEY_ORIGINAL_URL");
        Log.i(logTag, "onReceive: Recieved With Click Id " + clickedId + " : " + R.id.buttonDownload);

        // Check that both the URL and the button ID are present
        if (url != null && clickedId != -1) {
            // Check if the correct button was clicked
            if (clickedId == R.id.buttonDownload) {
                Intent dialogIntent = new Intent(context, DownloadDialogActivity.class);
                dialogIntent.putExtra("URL", url);
                // NEW_TASK is needed because the activity is started from a receiver's context
                // rather than from an activity.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                context.startActivity(dialogIntent);
            }
        } else {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Log.e(logTag, key + " : " + (extras.get(key) != null ? extras.get(key) : "NULL"));
                }
            }
            Log.e(logTag, "onReceive: Invalid Intent");
        }
    }
}
