/*
 * Runs the download service through the same entry points the app uses, then waits until the
 * stored row reaches a state. Items are inserted into the repository, actions are sent through
 * ProgressViewModel.sendServiceAction, and a ServiceHost polls the row. The files published
 * through the MediaStoreProvider installed in setUp are then compared with the bytes the media
 * server serves. Both plain files and HLS playlists are covered, as are pause, resume, delete, the
 * notification actions, the offline case and the boot broadcast. io is static and package-visible
 * because the other tests also read Room through it.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;

import app.data.DownloadState;
import app.data.StateHolder;
import app.download.coroutines.VideoItemCopyKt;
import app.download.ui.ProgressViewModel;
import app.injection.SingletonComponentImpl;
import app.media.MediaHelper;
import app.preferences.PreferenceRepository;

import com.garvevo.videodownloader.data.VideoItem;
import com.garvevo.videodownloader.downloadService.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** The download service runs the queue that the app hands it, through both engines. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private VideoDownloaderApp app;
    private StateHolder items;
    /**
     * Records each row a download publishes; published and the delete test read the file behind
     * it.
     */
    private MediaStoreProvider mediaStore;
    private ServiceHost host;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        items = (StateHolder) ((SingletonComponentImpl) app.generatedComponent()).videoItemRepositoryProvider.get();
        // The provider is installed before any action is sent, so every publish the service makes
        // lands in its rows.
        mediaStore = MediaStoreProvider.install();
        host = new ServiceHost();
        base = MediaServer.start();
    }

    /** Room refuses the main thread, which is the test's. */
    static <T> T io(java.util.concurrent.Callable<T> call) {
        try {
            // Each call gets a new single-thread executor, and get blocks until the callable ends,
            // so the caller sees its result synchronously.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            // Any failure, including the callable's own exception wrapped by the executor, becomes
            // an AssertionError that carries the cause.
            throw new AssertionError(e);
        }
    }

    private VideoItem stored(VideoItem item) {
        // Returns null once the row is deleted; the delete test waits for exactly that.
        return io(() -> items.getVideoItem(item.getId()));
    }

    /** An item as the download sheet stores it, in Room, with its id. */
    private VideoItem store(String file, String name, String ext, boolean hls) {
        PreferenceRepository preferences = (PreferenceRepository) ((SingletonComponentImpl) app.generatedComponent()).preferenceRepositoryProvider.get();
        // The item is built with a size of 0, an empty string and an empty map, and it is saved to
        // the directory the preferences give.
        VideoItem item = new VideoItem(base + file, name, preferences.getSaveDir(), ext, hls, 0L, "", new HashMap<>());
        // The id Room assigns is set on the in-memory item; every later lookup, action and copy
        // uses it.
        item.setId(io(() -> items.insert(item)));
        return item;
    }

    /** Sends an action for an item as the Downloads tab does. */
    private void send(String action, long id) {
        // A new ProgressViewModel is passed as the receiver, with the application as the context.
        ProgressViewModel.sendServiceAction(new ProgressViewModel(), app, action, id);
    }

    private boolean reaches(VideoItem item, DownloadState state) throws InterruptedException {
        return host.await(() -> {
            VideoItem stored = stored(item);
            // A row that is missing never counts as having reached the state, so the wait fails
            // after ServiceHost's bound instead of throwing.
            return stored != null && stored.getState() == state;
        });
    }

    private byte[] published(String name) throws Exception {
        for (ContentValues row : mediaStore.rows) {
            // The first row whose display name matches is used.
            if (name.equals(row.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))) {
                // IS_PENDING must be 0, meaning the publish was completed and not left pending.
                assertEquals(0, (int) row.getAsInteger(android.provider.MediaStore.MediaColumns.IS_PENDING));
                return Files.readAllBytes(MediaStoreProvider.file(row).toPath());
            }
        }
        // No matching row fails the test with the name that was asked for.
        throw new AssertionError("not published: " + name);
    }

    @Test
    public void mp4DownloadsAndIsPublished() throws Exception {
        // An extension outside the probe's list (it is case-sensitive) becomes "mp4".
        VideoItem item = store("clip.mp4", "clip", "MKV", false);
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.SUCCESS));
        assertArrayEquals(MediaServer.mp4(), published("clip"));
        // The stored total is the full 1,000,000 bytes the server sends.
        assertEquals(1_000_000L, stored(item).getTotalSize());
        assertEquals("mp4", stored(item).getExt());
        // Idle, the service stops itself 5 s later.
        DownloadService service = host.deliver();
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
        // Advancing the main looper by exactly 5 s is what triggers the self-stop checked above as
        // not yet done.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void hlsSegmentsDownloadInOrderAndMerge() throws Exception {
        // Stored as the sheet stores an unprobed link: the probe finds HLS and chooses "ts".
        VideoItem item = store("master.m3u8", "show", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.SUCCESS));
        java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
        // The expected file is segments 0, 1 and 2 joined in that order, so an equal file shows
        // they were merged in playlist order.
        for (int i = 0; i < 3; i++) {
            joined.write(MediaServer.segment(i));
        }
        assertArrayEquals(joined.toByteArray(), published("show"));
        assertEquals("ts", stored(item).getExt());
        assertTrue(stored(item).isM3U8());
        // The cache folder named after the item is removed once the merge has finished.
        assertFalse(new File(MediaHelper.getCachePath(app), "show").exists());
    }

    @Test
    public void aMergeThatCannotWriteItsTargetFails() throws Exception {
        // Stored already as HLS with the "ts" extension.
        VideoItem item = store("low.m3u8", "blocked", "ts", true);
        // A directory is created at the merge target, so the merged file cannot be written and the
        // row ends in ERROR.
        assertTrue(new File(MediaHelper.getCachePath(app), "blocked.ts").mkdirs());
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.ERROR));
    }

    @Test
    public void aMissingFileEndsInErrorOnlineAndWaitsOffline() throws Exception {
        VideoItem missing = store("missing.mp4", "missing", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, missing.getId());
        assertTrue(reaches(missing, DownloadState.ERROR));

        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        // With no active default network and no network info, the device counts as offline, and
        // the same missing file now waits instead of failing.
        org.robolectric.Shadows.shadowOf(connectivity).setDefaultNetworkActive(false);
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        VideoItem offline = store("missing.mp4", "offline", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, offline.getId());
        assertTrue(reaches(offline, DownloadState.WAITING_FOR_NETWORK));
    }

    @Test
    public void aPausedDownloadResumesToTheWholeFile() throws Exception {
        VideoItem item = store("slow.mp4", "slow", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        // Pausing is only sent once the row is RUNNING, so the pause interrupts a transfer that
        // has started.
        assertTrue(reaches(item, DownloadState.RUNNING));
        send(DownloadService.ACTION_PAUSE_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.PAUSE));
        // Nothing is published while the download is paused.
        assertTrue(mediaStore.rows.isEmpty());
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.SUCCESS));
        // Resuming publishes the whole file, equal to the server's bytes.
        assertArrayEquals(MediaServer.mp4(), published("slow"));
    }

    @Test
    public void deleteRemovesTheRowAndTheFile() throws Exception {
        VideoItem item = store("clip.mp4", "gone", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, item.getId());
        assertTrue(reaches(item, DownloadState.SUCCESS));
        File file = null;
        // Only one download has run in this test, so the loop ends holding that download's file.
        for (ContentValues row : mediaStore.rows) {
            file = MediaStoreProvider.file(row);
        }
        send(DownloadService.ACTION_DELETE_SINGLE, item.getId());
        // The wait ends once the row is gone, and then the file must be gone too.
        assertTrue(host.await(() -> stored(item) == null));
        assertFalse(file.exists());
    }

    @Test
    public void theNotificationPausesAndStartsEveryDownload() throws Exception {
        VideoItem first = store("slow.mp4", "first", "mp4", false);
        VideoItem second = store("slow.mp4", "second", "mp4", false);
        send(DownloadService.ACTION_START_SINGLE, first.getId());
        send(DownloadService.ACTION_START_SINGLE, second.getId());
        // Both downloads must be running before the notification pauses them, or the pause would
        // have nothing to act on.
        assertTrue(host.await(() -> stored(first).getState() == DownloadState.RUNNING && stored(second).getState() == DownloadState.RUNNING));
        notification("pauseall");
        assertTrue(reaches(first, DownloadState.PAUSE));
        assertTrue(reaches(second, DownloadState.PAUSE));
        notification("startall");
        assertTrue(reaches(first, DownloadState.SUCCESS));
        assertTrue(reaches(second, DownloadState.SUCCESS));
    }

    /** A tap on the download notification's action. */
    private void notification(String action) {
        // The intent names the receiver class explicitly, so the broadcast reaches that receiver;
        // the action is the fixed prefix plus the given suffix.
        app.sendBroadcast(new Intent("com.garvevo.videodownloader.reciever." + action)
                .setClassName(app, "com.garvevo.videodownloader.receivers.NotificationReceiver"));
    }

    @Test
    public void aRebootResumesTheDownloadsItInterrupted() throws Exception {
        VideoItem running = store("clip.mp4", "running", "mp4", false);
        io(() -> {
            // The row is rewritten with the state set to RUNNING, as if a reboot had interrupted
            // it.
            items.save(VideoItemCopyKt.copy(running, DownloadState.RUNNING, 40, 0L, 0L, "mp4", false));
            return null;
        });
        VideoItem paused = store("clip.mp4", "paused", "mp4", false);
        io(() -> {
            items.save(VideoItemCopyKt.copy(paused, DownloadState.PAUSE, 40, 0L, 0L, "mp4", false));
            return null;
        });
        // After the boot broadcast, only the RUNNING row is restarted and finishes; the row saved
        // as PAUSE stays paused.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(reaches(running, DownloadState.SUCCESS));
        assertEquals(DownloadState.PAUSE, stored(paused).getState());
    }
}
