/*
 * Sends broadcasts to the app's receivers under Robolectric and checks which service or activity
 * each one starts. nextService idles the main looper first so work a receiver posted has run, then
 * takes the oldest start Robolectric recorded. Boot completion starts DownloadService unless
 * auto-start is off, NotificationReceiver forwards its actions to DownloadService with the action
 * kept, and the Custom Tabs BottomBarReceiver opens DownloadDialogActivity only for the download
 * button with a URL.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.garvevo.videodownloader.downloadService.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The queue resumes after a reboot, the notification's actions reach the service, and a Custom
 * Tab's download button opens the download screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private static Intent nextService() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void bootStartsTheServiceUnlessAutoStartIsOff() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // Clears starts recorded before this broadcast so nextService sees only the one it causes.
        shadow.clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(DownloadService.class.getName(), nextService().getComponent().getClassName());

        // commit writes synchronously, so the next broadcast's receiver already reads false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_key_auto_start), false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextService());
    }

    @Test
    public void notificationActionsGoToTheService() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).clearStartedServices();
        // Each action is sent and checked before the next, so every recorded start pairs with its
        // own broadcast.
        for (String action : new String[] {"pauseall", "startall", "shutdownapp"}) {
            String full = "com.garvevo.videodownloader.reciever." + action;
            // Addressed by class name so the broadcast reaches that receiver directly.
            app.sendBroadcast(new Intent(full).setClassName(app, "com.garvevo.videodownloader.receivers.NotificationReceiver"));
            Intent started = nextService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            assertEquals(full, started.getAction());
        }
        // Besides the service starts, the actions record an activity start, and the first one
        // recorded must be to MainActivity.
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * Builds a bottom bar click as Custom Tabs sends it: the clicked view id as an extra and the
     * tab's URL as data, either left out when null; returns the activity started, or null.
     */
    private static Intent bottomBar(Integer clickedId, String url) {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        Intent click = new Intent().setClassName(app, "com.garvevo.videodownloader.CustomTabs.BottomBarReceiver");
        if (clickedId != null) {
            click.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_CLICKED_ID", clickedId.intValue());
        }
        if (url != null) {
            click.setData(android.net.Uri.parse(url));
        }
        app.sendBroadcast(click);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theBottomBarDownloadButtonOpensTheDownloadScreenWithTheTabsUrl() {
        Intent opened = bottomBar(R.id.buttonDownload, "https://example.com/v");
        assertEquals(com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/v", opened.getStringExtra("URL"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, opened.getFlags());
        com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity screen =
                org.robolectric.Robolectric.buildActivity(com.garvevo.videodownloader.ui.DownloadDialogActivity.DownloadDialogActivity.class, opened).setup().get();
        org.junit.Assert.assertTrue("the screen finishes first, as written", screen.isFinishing());
        org.junit.Assert.assertNotNull(screen.binding.bannerAdd);

        // Any button other than download starts nothing.
        assertNull(bottomBar(R.id.rename, "https://example.com/v"));
        int logged = org.robolectric.shadows.ShadowLog.getLogsForTag("BottomBarReceiver").size();
        assertNull(bottomBar(R.id.buttonDownload, null));
        // With no URL nothing starts, and the log line two past those already counted holds the
        // invalid intent message, so two lines are logged before it.
        assertEquals("onReceive: Invalid Intent", org.robolectric.shadows.ShadowLog.getLogsForTag("BottomBarReceiver").get(logged + 2).msg);

        // onBind must give a non-null binder.
        android.os.IBinder binder = org.robolectric.Robolectric.buildService(com.garvevo.videodownloader.CustomTabs.KeepAliveService.class).create().get().onBind(new Intent());
        org.junit.Assert.assertNotNull(binder);
    }
}
