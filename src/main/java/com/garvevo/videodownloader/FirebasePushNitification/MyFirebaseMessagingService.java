/*
 * Turns an incoming push message into a notification that opens a page when tapped. The title and
 * body come from the message's notification part, which is rebuilt from the raw bundle when only
 * the bundle carries it. The page to open comes from the CONTENT_URL data entry. Only when all
 * three are non-empty does it register the channel (API 26 and up), wrap an intent for
 * BrowserActivity in a PendingIntent and post the notification. Otherwise the message is dropped
 * without any feedback.
 */
package com.garvevo.videodownloader.FirebasePushNitification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import notificationchannels.NotificationChannelHelper;

import notifications.NotificationBuilder;

import androidx.core.app.NotificationManagerCompat;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.collection.ArrayMap;

import messaging.NotificationData;
import messaging.RemoteMessage;

import payloads.RemotePayload;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    public final String channelId = "VideoDownloaderChannelFirebase";

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        NotificationData notification = message.notification;
        Bundle bundle = message.bundle;
        // Stores the rebuilt data in message.notification so later reads see it; a message with
        // neither source yields a null title.
        if (notification == null && RemotePayload.isNotificationPayload(bundle)) {
            message.notification = new NotificationData(new RemotePayload(bundle));
        }

        NotificationData titleSource = message.notification;
        String title;
        if (titleSource != null) {
            title = titleSource.title;
        } else {
            title = null;
        }

        if (titleSource == null && RemotePayload.isNotificationPayload(bundle)) {
            message.notification = new NotificationData(new RemotePayload(bundle));
        }

        NotificationData bodySource = message.notification;
        String body;
        if (bodySource != null) {
            body = bodySource.body;
        } else {
            body = null;
        }

        // A missing key gives null, which the check below treats like an empty string.
        String contentUrl = (String) ((ArrayMap) message.getData()).getOrDefault("CONTENT_URL", null);
        String thumbUrl = (String) ((ArrayMap) message.getData()).getOrDefault("THUMB_URL", null);

        // Only notify when title, body and content URL are all present
        if (title != null && title.length() != 0
                && body != null && body.length() != 0
                && contentUrl != null && contentUrl.length() != 0) {
            // Channels exist only from API 26 on; creating a channel whose id is already
            // registered does not add a second one, so repeating this for each message leaves a
            // single channel.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelName = this.getString(R.string.notification_channel_name);
                Intrinsics.checkNotNullExpressionValue(channelName, "context.getString(R.stri…otification_channel_name)");
                String channelDescription = this.getString(R.string.notification_channel_description);
                Intrinsics.checkNotNullExpressionValue(channelDescription, "context.getString(R.stri…tion_channel_description)");
                NotificationChannelHelper.prepare();
                NotificationChannel channel = NotificationChannelHelper.createChannel(this.channelId, channelName);
                channel.setDescription(channelDescription);
                this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            }

            Intent intent = new Intent(this, BrowserActivity.class);
            // CLEAR_TASK together with NEW_TASK starts the browser in a fresh task, dropping any
            // activities already in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("KEY_BROWSER_URL", contentUrl);
            // Request code 0 is reused for every message, and FLAG_UPDATE_CURRENT makes the
            // existing PendingIntent take the newest URL extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(this, 0, int…ingIntent.FLAG_IMMUTABLE)");
            NotificationBuilder builder = new NotificationBuilder(this, this.channelId);
            builder.setTitle(title);
            builder.setText(body);
            builder.notification.icon = R.drawable.ic_notifications_black_24dp;
            builder.contentIntent = pendingIntent;
            builder.priority = 1;
            builder.autoCancel = false;
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            Notification builtNotification = builder.build();
            // The fixed id 1111 means each new message replaces the notification already shown
            // rather than adding another.
            notificationManager.notify(1111, builtNotification);
        }
    }
}
