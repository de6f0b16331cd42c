/*
 * Routes notification action broadcasts. The pause-all and start-all actions are forwarded
 * unchanged to DownloadService, and the shutdown action both brings MainActivity to the front and
 * forwards the same action to the service. Unknown actions and intents with no action are ignored.
 */
package com.garvevo.videodownloader.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvevo.videodownloader.MainActivity;
import com.garvevo.videodownloader.downloadService.DownloadService;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The switch on hashCode only narrows the candidates; the equals check in each case
            // confirms the match, so a different string with the same hash just returns.
            switch (action.hashCode()) {
                case 30536425:
                    if (action.equals("com.garvevo.videodownloader.reciever.pauseall")) {
                        final Intent pauseAllIntent = new Intent(context.getApplicationContext(), DownloadService.class);
                        pauseAllIntent.setAction("com.garvevo.videodownloader.reciever.pauseall");
                        context.startService(pauseAllIntent);
                        return;
                    }
                    return;
                case 73641213:
                    if (action.equals("com.garvevo.videodownloader.reciever.startall")) {
                        final Intent startAllIntent = new Intent(context.getApplicationContext(), DownloadService.class);
                        startAllIntent.setAction("com.garvevo.videodownloader.reciever.startall");
                        context.startService(startAllIntent);
                        return;
                    }
                    return;
                case -2027481011:
                    if (action.equals("com.garvevo.videodownloader.reciever.shutdownapp")) {
                        final Intent activityIntent = new Intent(context.getApplicationContext(), MainActivity.class);
                        // NEW_TASK is needed because a receiver's context is not an activity;
                        // CLEAR_TOP closes any activities above an existing MainActivity so that
                        // it receives this intent.
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityIntent.setAction("com.garvevo.videodownloader.reciever.shutdownapp");
                        context.startActivity(activityIntent);
                        // The service gets the same shutdown action string once the activity start
                        // has been requested.
                        final Intent serviceIntent = new Intent(context.getApplicationContext(), DownloadService.class);
                        serviceIntent.setAction("com.garvevo.videodownloader.reciever.shutdownapp");
                        context.startService(serviceIntent);
                        return;
                    }
                    return;
                default:
            }
        }
    }
}
