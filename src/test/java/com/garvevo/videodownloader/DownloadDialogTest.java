/*
 * Drives the browser screen against the local media server, opens the download sheet and checks
 * what its download button leaves behind: one stored row, a start-single intent to the download
 * service carrying that row's id, and the progress screen opened. The helpers chain in a fixed
 * order: browse starts the server, opens the page, reports the given requests from the web view
 * and settles the looper, and only then can the floating button open the sheet. sheet reads views
 * from the latest dialog, so it is only meaningful after the click that showed it. rows reads the
 * repository on a worker thread through DownloadServiceTest.io. Any test that overrides SDK_INT
 * restores it in finally.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.data.AddFreeManager;
import app.data.StateHolder;
import app.download2.VideoGridAdapter;
import app.injection.SingletonComponentImpl;

import com.garvevo.videodownloader.data.VideoItem;
import com.garvevo.videodownloader.downloadService.DownloadService;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo;
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The download sheets, opened from the browser, hand the chosen video to the service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {

    /**
     * The application's component is cast to its concrete implementation so the provider fields
     * can be read directly; this throws ClassCastException if the application is not
     * VideoDownloaderApp.
     */
    private static SingletonComponentImpl component() {
        return (SingletonComponentImpl) ((VideoDownloaderApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The stored items, read off the main thread as Room asks. */
    private static List<VideoItem> rows() throws Exception {
        // The provider is cast to StateHolder because that type exposes getAllDownloads.
        StateHolder items = (StateHolder) component().videoItemRepositoryProvider.get();
        // The call blocks until the worker thread returns the list, so the list includes rows
        // written before it.
        return DownloadServiceTest.io(items::getAllDownloads);
    }

    /** The browser on page, which requested these files of the media server. */
    private static BrowserActivity browse(String page, String... requests) throws Exception {
        // Metadata registered by a test under a URL built from its own start() call only matches
        // the URLs built here if both calls return the same base.
        String base = MediaServer.start();
        // setup takes the activity through create, start and resume, so its fragment and web view
        // exist before the requests are reported.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("KEY_BROWSER_URL", base + page)).setup().get();
        // The page settles first, so the requests are reported to a page that has finished
        // loading.
        settle(activity);
        String[] urls = new String[requests.length];
        for (int i = 0; i < requests.length; i++) {
            urls[i] = base + requests[i];
        }
        // With no request names, as in browse("other.html"), an empty array is passed and nothing
        // is reported.
        WebViewHost.request(activity.findViewById(R.id.webView), urls);
        settle(activity);
        return activity;
    }

    private static void settle(BrowserActivity activity) throws InterruptedException {
        // Five passes because one pass can leave work queued by the one before; this is a fixed
        // bound and does not wait until nothing is pending.
        for (int i = 0; i < 5; i++) {
            BrowserTest.settle(activity);
        }
    }

    /** The shown sheet's view. */
    private static <T extends View> T sheet(int id) {
        // Ids resolve against whichever dialog opened last, so once another dialog opens over the
        // sheet, this returns views from that dialog instead; the Android 9 test keeps its own
        // reference to the button for this reason.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void click(BrowserActivity activity, View view) throws InterruptedException {
        view.performClick();
        // A click only gets two settle passes, not settle's five.
        BrowserTest.settle(activity);
        BrowserTest.settle(activity);
    }

    private static BrowserFragment browser(BrowserActivity activity) {
        // The fragment in the container holds the viewModel, whose live data the tests set
        // directly.
        return (BrowserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theGridSheetDownloadsTheChosenVideo() throws Exception {
        // The duration of 65000 ms is registered for clip.mp4 before the browser opens, so it is
        // already there when the browser reads clip.mp4.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(MediaServer.start() + "clip.mp4"), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        BrowserActivity activity = browse("page.html", "clip.mp4", "master.m3u8");
        click(activity, activity.findViewById(R.id.draggableFab));
        RecyclerView grid = sheet(R.id.videoListRecycler);
        // The two requests give three grid entries.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The load state changing while the sheet shows: the sheet keeps one collector for the list.
        kotlinx.coroutines.Job sheetJob = kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(
                browser(activity).getChildFragmentManager().getFragments().get(0)).getCoroutineContext());
        // The sheet is the browser's first child fragment; the children of its lifecycle scope's
        // job are the coroutines it runs, and their count must be the same after the state goes
        // LoadingRes and then CompleteRes.
        int collectors = kotlin.sequences.SequencesKt.count(sheetJob.getChildren());
        browser(activity).viewModel.mutableLoadState.setValue(app.ui.button.LoadState.LoadingRes);
        settle(activity);
        browser(activity).viewModel.mutableLoadState.setValue(app.ui.button.LoadState.CompleteRes);
        settle(activity);
        assertEquals(collectors, kotlin.sequences.SequencesKt.count(sheetJob.getChildren()));
        // A row bound to a video without a duration, then to one with it, shows the duration.
        WebViewHost.request(activity.findViewById(R.id.webView), MediaServer.start() + "slow.mp4");
        settle(activity);
        VideoGridAdapter gridAdapter = (VideoGridAdapter) grid.getAdapter();
        com.chad.library.adapter.base.viewholder.BaseViewHolder row = (com.chad.library.adapter.base.viewholder.BaseViewHolder) grid.findViewHolderForAdapterPosition(0);
        // The same holder is bound first to the entry without a duration and then to entry 0, so
        // the assertion shows the duration view is made visible again and not left as the first
        // bind set it.
        gridAdapter.convert(row, gridAdapter.data.get(3));
        gridAdapter.convert(row, gridAdapter.data.get(0));
        assertEquals(View.VISIBLE, row.getView(R.id.duration).getVisibility());
        gridAdapter.notifyItemChanged(0);
        // Not ad-free: the button offers the ad.
        assertNotNull(((MaterialButton) sheet(R.id.videoListDownload)).getIcon());
        // Selecting the row at child index 1 matches adapter index 1 here because the grid has not
        // scrolled.
        click(activity, grid.getChildAt(1));
        // The chosen video's first media URL is the one the stored row must carry.
        String chosen = ((VideoResponse) ((VideoGridAdapter) grid.getAdapter()).data.get(1)).getMediaUrlList().get(0);
        click(activity, sheet(R.id.videoListDownload));

        // Exactly one row means a single tap stores the chosen video once.
        List<VideoItem> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(chosen, rows.get(0).getUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.ACTION_START_SINGLE, service.getAction());
        // The default of -1 makes the assertion fail if the id extra is missing.
        assertEquals(rows.get(0).getId(), service.getLongExtra(DownloadService.KEY_VIDEO_ITEM, -1));
        Intent main = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The progress screen is opened with KEY_IS_PROGRESS set, and the browser activity
        // finishes.
        assertTrue(main.getBooleanExtra("KEY_IS_PROGRESS", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoVideoTheSheetAsksToPlayItThenReportsThePage() throws Exception {
        // No requests are reported, so the sheet has no video to list.
        BrowserActivity activity = browse("other.html");
        click(activity, activity.findViewById(R.id.draggableFab));
        assertEquals(View.VISIBLE, sheet(R.id.requestPlayVideoView).getVisibility());
        // Confirming that the video is already playing, while still no video is found, switches
        // the sheet to the report view.
        click(activity, sheet(R.id.buttonAlreadyPlaying));
        assertEquals(View.VISIBLE, sheet(R.id.reportLinkView).getVisibility());

        // A page whose data source is "infinite" gets the Instagram notice.
        click(activity, sheet(R.id.buttonReportLinkViewOk));
        // The video info is set directly on the view model; the next button click then shows the
        // notice view.
        browser(activity).viewModel.mutableVideoInfo.setValue(new VideoInfo("success", "", "", new ArrayList<>(), "", "infinite"));
        click(activity, activity.findViewById(R.id.draggableFab));
        assertEquals(View.VISIBLE, sheet(R.id.instagramView).getVisibility());
    }

    @Test
    public void theScriptsVideoShowsItsProbedDetailsAndDownloads() throws Exception {
        String base = MediaServer.start();
        // The device's decoder reads the video's size: the label is its height.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(base + "clip.mp4"), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(base + "clip.mp4"), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(base + "clip.mp4"), 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        BrowserActivity activity = browse("other.html");
        // The script report opens the sheet by itself, so the assertions read it without a button
        // click.
        WebViewHost.script(activity.findViewById(R.id.webView), base + "clip.mp4");
        settle(activity);
        // The title shown is the page's URL.
        assertEquals(base + "other.html", ((TextView) sheet(R.id.titleView)).getText().toString());
        // The clip is 1,000,000 bytes, and 1,000,000 / 1024 = 976.5625, shown as "976.6 KB".
        assertEquals("976.6 KB", ((TextView) sheet(R.id.size)).getText().toString());
        // The label is the registered height, 720, followed by "P"; the width of 1280 does not
        // appear in it.
        assertEquals("720P", ((TextView) sheet(R.id.resolution)).getText().toString());
        click(activity, sheet(R.id.videoListDownload));
        assertEquals(base + "clip.mp4", rows().get(0).getUrl());
        assertEquals(rows().get(0).getId(), Shadows.shadowOf(activity.getApplication()).getNextStartedService()
                .getLongExtra(DownloadService.KEY_VIDEO_ITEM, -1));
    }

    @Test
    public void downloadWithNoVideoChosenOnlyAsks() throws Exception {
        BrowserActivity activity = browse("page.html", "clip.mp4");
        click(activity, activity.findViewById(R.id.draggableFab));
        RecyclerView grid = sheet(R.id.videoListRecycler);
        ((VideoGridAdapter) grid.getAdapter()).setSelectedUrl("");
        click(activity, sheet(R.id.videoListDownload));
        // The toast is the only result: no row is stored, the button stays enabled for another
        // try, and Cancel closes the sheet.
        assertEquals(activity.getString(R.string.dsf_toast_please_select_video_first), ShadowToast.getTextOfLatestToast());
        assertTrue(rows().isEmpty());
        assertTrue(sheet(R.id.videoListDownload).isEnabled());
        click(activity, sheet(R.id.videoListCancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAdFreeUserDownloadsWithoutTheAd() throws Exception {
        // The ad-free state is set before the browser opens, so the sheet reads it when it is
        // built.
        HomeFragmentTest.setAdFree((AddFreeManager) component().addFreeManagerProvider.get());
        BrowserActivity activity = browse("page.html", "clip.mp4");
        click(activity, activity.findViewById(R.id.draggableFab));
        // No icon on the download button means no ad step is offered, and one tap stores the row.
        assertNull(((MaterialButton) sheet(R.id.videoListDownload)).getIcon());
        click(activity, sheet(R.id.videoListDownload));
        assertEquals(1, rows().size());
    }

    @Test
    public void onAndroid9StoragePermissionIsAskedAndARefusalStops() throws Exception {
        BrowserActivity activity = browse("page.html", "clip.mp4");
        click(activity, activity.findViewById(R.id.draggableFab));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to P (API 28) by reflection so the download takes the storage-permission
        // path; the real value, saved above, is put back in finally so later tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            click(activity, sheet(R.id.videoListDownload));
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
            assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // The button is held before the explanation dialog opens, because sheet() would then
            // resolve ids against that dialog.
            View button = ShadowDialog.getLatestDialog().findViewById(R.id.videoListDownload);
            // Refusing stores nothing and leaves the button enabled.
            Launcher.Run.answerPermissions(activity, false);
            settle(activity);
            assertTrue(rows().isEmpty());
            assertTrue(button.isEnabled());
            // The explanation (dialog_storage_permission_title) shows over the sheet.
            assertTrue(ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // Granted, the download goes on.
            Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowDialog.getLatestDialog().dismiss();
            click(activity, button);
            assertEquals(1, rows().size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
