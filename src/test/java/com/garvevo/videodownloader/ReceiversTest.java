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

/** J28 (the queue resumes after a reboot) and J27 (the notification's actions reach the service). */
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
        shadow.clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(DownloadService.class.getName(), nextService().getComponent().getClassName());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_key_auto_start), false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextService());
    }

    @Test
    public void notificationActionsGoToTheService() {
        VideoDownloaderApp app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).clearStartedServices();
        for (String action : new String[] {"pauseall", "startall", "shutdownapp"}) {
            String full = "com.garvevo.videodownloader.reciever." + action;
            app.sendBroadcast(new Intent(full).setClassName(app, "com.garvevo.videodownloader.receivers.NotificationReceiver"));
            Intent started = nextService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            assertEquals(full, started.getAction());
        }
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
