/*
 * Feeds MyFirebaseMessagingService messages the way the messaging host delivers them and inspects
 * what NotificationManager holds afterwards. A message with both the gcm.n.e key and a CONTENT_URL
 * ends up as notification 1111 on the VideoDownloaderChannelFirebase channel, whose content intent
 * opens BrowserActivity with that URL. A message missing either part posts nothing.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.garvevo.videodownloader.FirebasePushNitification.MyFirebaseMessagingService;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A push message becomes a notification that opens its link in the browser. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    /** Delivers a message as the messaging host does: a MESSAGING_EVENT start with the message as extras. */
    private static void deliver(String... keysAndValues) {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // keysAndValues must hold an even number of strings, read as key then value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each call builds and creates a new service instance and runs onStartCommand once with
        // start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageWithALinkPostsTheNotificationThatOpensTheBrowser() {
        deliver("gcm.n.e", "1", "gcm.n.title", "New video", "gcm.n.body", "Watch it", "CONTENT_URL", "https://example.com/v");
        // Looked up by id 1111, so the second message, posting under the same id, replaces this
        // one, which the end of the test relies on.
        Notification posted = Shadows.shadowOf(notifications).getNotification(1111);
        assertEquals("VideoDownloaderChannelFirebase", posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel("VideoDownloaderChannelFirebase"));
        assertEquals("New video", posted.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent inside the pending intent is what a tap on the notification starts.
        Intent opens = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(BrowserActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://example.com/v", opens.getStringExtra("KEY_BROWSER_URL"));

        // The next message's notification opens the next link.
        deliver("gcm.n.e", "1", "gcm.n.title", "Next video", "gcm.n.body", "Watch it", "CONTENT_URL", "https://example.com/w");
        posted = Shadows.shadowOf(notifications).getNotification(1111);
        assertEquals("https://example.com/w", Shadows.shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("KEY_BROWSER_URL"));
    }

    @Test
    public void withoutALinkOrANotificationPayloadNothingIsPosted() {
        // The first message lacks CONTENT_URL and the second lacks the gcm.n.e key; neither posts,
        // so the manager ends up holding nothing.
        deliver("gcm.n.e", "1", "gcm.n.title", "New video", "gcm.n.body", "Watch it");
        deliver("gcm.n.title", "New video", "gcm.n.body", "Watch it", "CONTENT_URL", "https://example.com/v");
        assertEquals(0, Shadows.shadowOf(notifications).size());
    }
}
