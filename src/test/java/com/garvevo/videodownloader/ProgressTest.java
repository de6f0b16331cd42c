/*
 * Exercises the Downloads tab of MainActivity against the real repository, a local media server
 * and DownloadService run through ServiceHost. Setup stores two items, one finished and one
 * pending, opens MainActivity on its progress tab and waits until the pending one shows as
 * running. The helpers find a list row by its title text and read its status and percent views,
 * while repository calls go through DownloadServiceTest.io. Each test then acts through row
 * buttons, popup menus, the toolbar or confirmation dialogs and polls with host.await until the
 * screen or the stored item shows the change.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DownloadState;
import app.data.StateHolder;
import app.download.coroutines.VideoItemCopyKt;
import app.download.ui.DownloadColumn;
import app.download.ui.VideoItemDiffCallback;
import app.download.ui.VideoListAdapter;
import app.injection.SingletonComponentImpl;
import app.preferences.PreferenceRepository;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.garvevo.videodownloader.data.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** The Downloads tab shows the queue live and acts on it through the service. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    private VideoDownloaderApp app;
    private StateHolder items;
    private ServiceHost host;
    private MainActivity activity;
    private VideoItem running;
    private VideoItem done;
    private ActivityController<MainActivity> controller;

    /**
     * All repository access goes through DownloadServiceTest.io, so both test classes run it the
     * same way.
     */
    private static <T> T io(Callable<T> call) {
        return DownloadServiceTest.io(call);
    }

    /**
     * Inserts an item for the server's file into the preferences' save folder, then saves a copy
     * in the given state; a SUCCESS item is stored with progress 100, any other state with 0.
     */
    private VideoItem store(String file, String name, DownloadState state) throws Exception {
        SingletonComponentImpl component = (SingletonComponentImpl) app.generatedComponent();
        PreferenceRepository preferences = (PreferenceRepository) component.preferenceRepositoryProvider.get();
        VideoItem item = new VideoItem(MediaServer.start() + file, name, preferences.getSaveDir(), "mp4", false, 0L, "", new HashMap<>());
        // The id returned by insert is set before the copy is made, so the saved copy is built
        // from an item that already carries it.
        item.setId(io(() -> items.insert(item)));
        VideoItem stored = VideoItemCopyKt.copy(item, state, state == DownloadState.SUCCESS ? 100 : 0, 1_000_000L, 0L, "mp4", false);
        io(() -> {
            items.save(stored);
            return null;
        });
        return stored;
    }

    /** Two downloads, one running against the local server and one done, on the Downloads tab as the app opens it. */
    @Before
    public void setUp() throws Exception {
        app = (VideoDownloaderApp) RuntimeEnvironment.getApplication();
        items = (StateHolder) ((SingletonComponentImpl) app.generatedComponent()).videoItemRepositoryProvider.get();
        host = new ServiceHost();
        // Installed before any download is started, so the media store exists by the time the
        // service needs it.
        MediaStoreProvider.install();
        done = store("clip.mp4", "done", DownloadState.SUCCESS);
        running = store("slow.mp4", "running", DownloadState.PENDING);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Sent as a new intent to the activity that setup already created, so the switch to the
        // progress tab goes through that path.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("KEY_IS_PROGRESS", true));
        // Reading running proves the service was started by the host and the row is on screen; the
        // result isn't asserted here, so a timeout shows up in each test's own checks.
        host.await(() -> status(running).equals(activity.getString(R.string.pf_running)));
    }

    /**
     * Searches only the list's laid-out children, matching the title text to the item's file name;
     * returns null when the row is off screen or removed.
     */
    private View row(VideoItem item) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(item.getFilename())) {
                return row;
            }
        }
        return null;
    }

    private String status(VideoItem item) {
        View row = row(item);
        // An absent row reads as empty text, so await conditions can poll before the row appears
        // instead of throwing.
        return row == null ? "" : ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    private String percent(VideoItem item) {
        // Unlike status, this expects the row to be present and throws if it isn't.
        return ((TextView) row(item).findViewById(R.id.progress)).getText().toString();
    }

    private VideoItem stored(VideoItem item) {
        // Null once the item is gone from the repository, which the delete test waits for.
        return io(() -> items.getVideoItem(item.getId()));
    }

    /** The row's ⋮ menu item chosen. */
    private void menu(VideoItem item, int id) throws Exception {
        row(item).findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        // The chosen action may ask for a service start, so pending starts are delivered at once.
        host.deliver();
    }

    /** A toolbar menu item chosen. */
    private void toolbar(int id) {
        // Calls the activity's menu handling directly with the item taken from the options menu
        // Robolectric keeps.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, Shadows.shadowOf(activity).getOptionsMenu().findItem(id));
    }

    /** The shown dialog's button pressed. */
    static void answer(WhichButton button) {
        // Static so SettingsTest can press its dialogs' buttons the same way.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), button).performClick();
    }

    @Test
    public void theTabShowsEachDownloadLive() throws Exception {
        assertEquals(activity.getString(R.string.pf_complete), status(done));
        // Any later change of the running row's percent shows the list redraws from live progress
        // rather than once at startup.
        String before = percent(running);
        assertTrue(host.await(() -> !percent(running).equals(before)));
        assertTrue(host.await(() -> status(running).equals(activity.getString(R.string.pf_complete))));
        assertEquals("100%", percent(running));
        assertEquals("a done row hides its bar", View.INVISIBLE, row(running).findViewById(R.id.linearProgressIndicator).getVisibility());

        // Stopped and started again, the tab keeps one collector of the list.
        kotlinx.coroutines.Job tabJob = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment()).getCoroutineContext());
        // Reaches the tab fragment as the primary navigation fragment inside the primary
        // navigation fragment, and counts the children of its lifecycle scope's job before the
        // cycle; an equal count after it means restarting added no second collector.
        int collectors = kotlin.sequences.SequencesKt.count(tabJob.getChildren());
        // A full pause, stop, restart, start and resume cycle, after which deliver runs any
        // service starts it asked for.
        controller.pause().stop().restart().start().resume();
        host.deliver();
        assertEquals(collectors, kotlin.sequences.SequencesKt.count(tabJob.getChildren()));
        assertEquals(activity.getString(R.string.pf_complete), status(done));
    }

    @Test
    public void aRowPausesAndDeletesThroughTheService() throws Exception {
        // Pausing is checked twice, on the row's status and on the stored state, because each is
        // read separately.
        row(running).findViewById(R.id.playPause).performClick();
        assertTrue(host.await(() -> status(running).equals(activity.getString(R.string.pf_paused))));
        assertTrue(host.await(() -> stored(running).getState() == DownloadState.PAUSE));

        menu(done, R.id.ppm_delete_download);
        // Cancelling the confirmation must leave both the row and the stored SUCCESS state in
        // place.
        answer(WhichButton.NEGATIVE);
        assertTrue(host.await(() -> row(done) != null));
        assertEquals(DownloadState.SUCCESS, stored(done).getState());
        menu(done, R.id.ppm_delete_download);
        answer(WhichButton.POSITIVE);
        assertTrue(host.await(() -> row(done) == null));
        assertTrue(host.await(() -> stored(done) == null));
    }

    @Test
    public void playOpensTheFileOnceDoneElseTheSource() throws Exception {
        menu(done, R.id.ppm_play_video);
        // A finished item plays its file path, a running one its source URL; the started activity
        // is read from the application's shadow.
        assertEquals(done.getFilePath(), Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("KEY_URL"));
        menu(running, R.id.ppm_play_video);
        assertEquals(running.getUrl(), Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("KEY_URL"));
    }

    @Test
    public void theToolbarPausesResumesAndDeletesEverything() throws Exception {
        toolbar(R.id.pause_all);
        assertTrue(host.await(() -> stored(running).getState() == DownloadState.PAUSE));
        toolbar(R.id.resume_all);
        // Resuming lets the download finish against the local server, so the state ends at
        // SUCCESS.
        assertTrue(host.await(() -> stored(running).getState() == DownloadState.SUCCESS));
        toolbar(R.id.delete_all);
        answer(WhichButton.POSITIVE);
        // Passes only when the repository lists no downloads at all.
        assertTrue(host.await(() -> io(items::getAllDownloads).isEmpty()));
    }

    @Test
    public void eachStateHasItsStatusAndAChangeRedrawsOnlyItsColumns() {
        VideoListAdapter adapter = (VideoListAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Indexed by enum ordinal, so this table must follow the order of DownloadState's
        // constants; the first four share pending and the next three share running.
        int[] expected = {R.string.pf_pending, R.string.pf_pending, R.string.pf_pending, R.string.pf_pending,
                R.string.pf_running, R.string.pf_running, R.string.pf_running, R.string.pf_complete, R.string.pf_failed,
                R.string.pf_paused, R.string.pf_waiting_for_wifi, R.string.pf_merging};
        for (DownloadState state : DownloadState.values()) {
            assertEquals(state.name(), expected[state.ordinal()], adapter.getStatusStringRes(state));
        }

        VideoItemDiffCallback diff = new VideoItemDiffCallback();
        // Differs from the stored pending item in state, in progress 40 against 0 and in the
        // 400,000 value against 0, so the payload names Progress, Size and Status in that order.
        VideoItem progressed = VideoItemCopyKt.copy(running, DownloadState.RUNNING, 40, 1_000_000L, 400_000L, "mp4", false);
        assertFalse(diff.areContentsTheSame(running, progressed));
        assertEquals(List.of(DownloadColumn.Progress, DownloadColumn.Size, DownloadColumn.Status), diff.getChangePayload(running, progressed));
        // Changed contents still count as the same item, while two different stored items never
        // do.
        assertTrue(diff.areItemsTheSame(running, progressed));
        assertFalse(diff.areItemsTheSame(running, done));
    }
}
