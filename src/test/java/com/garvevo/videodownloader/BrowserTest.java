/*
 * Robolectric tests of the in-app browser screen, its web client, the options sheet, page
 * downloads, the restricted-host notice and the ad hosts list. WebViewHost drives page events: it
 * taps links, starts downloads and replays page changes onto the views, and settle pairs that
 * replay with idling the main looper. open builds a BrowserActivity with an optional URL extra and
 * settles it, and sites reads the stored sites through the component's repository.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.browser.BrowserFragment;
import app.browser.BrowserWebClient;
import app.data.Site;
import app.data.SiteRepository;
import app.hosts.ClientFactory;
import app.hosts.HostsParseTask;
import app.injection.SingletonComponentImpl;
import app.media.MediaHelper;
import app.ui.downloadoption.DownloadOptionFragment;

import com.garvevo.videodownloader.settings.SettingsActivity;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The in-app browser's jobs; WebViewHost plays the WebView's part. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    static void settle(Activity activity) throws InterruptedException {
        // Twenty rounds of idling, replaying page changes and a 20 ms sleep, about 400 ms in all,
        // give chained callbacks and background writes time to land.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            WebViewHost.playChanges(activity.getWindow().getDecorView());
            Thread.sleep(20);
        }
    }

    private static BrowserActivity open(String url) throws Exception {
        Intent intent = new Intent();
        // With no URL the extra is left out entirely, which the start-page test relies on.
        if (url != null) {
            intent.putExtra("KEY_BROWSER_URL", url);
        }
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BrowserFragment browser(BrowserActivity activity) {
        // The browser fragment is whichever fragment sits in the container view.
        return (BrowserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<Site> sites() throws InterruptedException {
        // Reads through the same singleton repository the app writes to, so the stored sites are
        // visible here.
        SiteRepository repository = (SiteRepository) ((SingletonComponentImpl) ((VideoDownloaderApp) RuntimeEnvironment.getApplication())
                .generatedComponent()).siteRepositoryProvider.get();
        // runBlocking waits for the first emission of the sorted flow, a snapshot of all sites
        // with the newest first.
        return (List<Site>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(repository.dao.getAllSortedDescending(), (Continuation) cont));
    }

    @Test
    public void opensTheUrlAndTheToolbarFollowsThePageHistory() throws Exception {
        BrowserActivity activity = open("https://example.com/");
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://example.com/", webView.getUrl());
        assertEquals("https://example.com/", text(activity, R.id.url));
        assertEquals(webView.getTitle(), text(activity, R.id.title));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        // The first page has no history yet, so back is disabled.
        assertFalse(activity.findViewById(R.id.goBack).isEnabled());

        // tapLink returns whether the client kept the link from loading: an ordinary web link
        // loads, while an fb scheme link is held back.
        assertFalse(WebViewHost.tapLink(webView, "https://www.example.org/two"));
        assertTrue("fb:// is not loaded", WebViewHost.tapLink(webView, "fb://x"));
        // The fb link did not change the toolbar, which still shows the previous page.
        assertEquals("https://www.example.org/two", text(activity, R.id.url));
        activity.findViewById(R.id.goBack).performClick();
        settle(activity);
        assertEquals("https://example.com/", text(activity, R.id.url));
        assertTrue(activity.findViewById(R.id.goForward).isEnabled());
        activity.findViewById(R.id.goForward).performClick();
        settle(activity);
        assertEquals("https://www.example.org/two", text(activity, R.id.url));

        activity.findViewById(R.id.reload).performClick();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle(activity);
        // Two reloads: one from the button and one from the pull.
        assertEquals(2, Shadows.shadowOf(webView).getReloadInvocations());
        // The spinner must stop once the reload is handled.
        assertFalse(swipe.isRefreshing());
        activity.findViewById(R.id.home).performClick();
        settle(activity);
        // The home button loads the same start page used when no URL is given.
        assertEquals("https://www.google.com", webView.getUrl());

        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity);
        // After home, system back returns to the page before it instead of closing the screen.
        assertEquals("back goes back in the page history", "https://www.example.org/two", webView.getUrl());
        activity.findViewById(R.id.close).performClick();
        settle(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void googleIsTheStartPageWithoutAUrl() throws Exception {
        // No URL extra means the start page is loaded.
        assertEquals("https://www.google.com", ((WebView) open(null).findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void onlyTheAppSchemesAreKeptFromLoading() {
        // A null URL also counts as an external scheme, so it is kept from loading too.
        for (String url : new String[] {"tumblr://post/1", "bilibili://video/2", "fb://page/3", null}) {
            assertTrue(url, BrowserWebClient.isExternalScheme(url));
        }
        assertFalse(BrowserWebClient.isExternalScheme("https://www.facebook.com/"));
        // Only the listed app schemes count; intent links are not treated as external.
        assertFalse(BrowserWebClient.isExternalScheme("intent://x"));
    }

    @Test
    public void everyVisitedPageIsStoredAsASite() throws Exception {
        BrowserActivity activity = open("https://example.com/");
        WebViewHost.tapLink(activity.findViewById(R.id.webView), "https://www.example.org/two");
        settle(activity);
        List<Site> sites = sites();
        // Two sites are stored: the opened page and the tapped one, with the tapped one first.
        assertEquals(2, sites.size());
        assertEquals("https://www.example.org/two", sites.get(0).url);
        // For the tapped page, the stored title comes out equal to its URL.
        assertEquals("https://www.example.org/two", sites.get(0).title);
        // The favicon address is built with the page's own URL as its domain parameter.
        assertEquals("https://www.google.com/s2/favicons?sz=128&domain_url=https://example.com/", sites.get(1).faviconUrl);

        // With no page title the host names the site: without www. and from the first dot on.
        browser(activity).myWebViewClient.doUpdateVisitedHistory(null, "https://www.Videos.example.co.uk/a?b=c", false);
        settle(activity);
        // The host's capital V comes out lowercase, so the title is lowercased as well as trimmed.
        assertEquals("videos", sites().get(0).title);
        // A URL with no host names the site itself.
        browser(activity).myWebViewClient.doUpdateVisitedHistory(null, "about:blank", false);
        settle(activity);
        assertEquals("about:blank", sites().get(0).title);
    }

    private static DownloadOptionFragment openOptions(BrowserActivity activity) throws InterruptedException {
        // Each menu click adds the options sheet as a child of the browser fragment.
        activity.findViewById(R.id.menu).performClick();
        settle(activity);
        // Returns the first sheet found, and fails the test if the click added none.
        for (Fragment fragment : browser(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof DownloadOptionFragment) {
                return (DownloadOptionFragment) fragment;
            }
        }
        throw new AssertionError("no options sheet");
    }

    @Test
    public void optionsSheetRowsOpenTabsSettingsAndSwitchThemeAndAdBlocking() throws Exception {
        BrowserActivity activity = open("https://example.com/");
        View sheet = openOptions(activity).getView();
        sheet.findViewById(R.id.downloadsWrapper).performClick();
        settle(activity);
        // getNextStartedActivity removes the intent it returns, so each row check sees only the
        // activity that row started.
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The downloads row opens the home screen with the progress flag set.
        assertTrue(started.getBooleanExtra("KEY_IS_PROGRESS", false));

        // The sheet is reopened before each row, so every click starts from a fresh sheet.
        sheet = openOptions(activity).getView();
        sheet.findViewById(R.id.history).performClick();
        settle(activity);
        assertTrue(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getBooleanExtra("KEY_IS_HISTORY", false));

        sheet = openOptions(activity).getView();
        sheet.findViewById(R.id.settingsWrapper).performClick();
        settle(activity);
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());

        DownloadOptionFragment optionsSheet = openOptions(activity);
        sheet = optionsSheet.getView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.removeAdsWrapper).getVisibility());
        sheet.findViewById(R.id.removeAdsWrapper).performClick();
        // Dismissed by hand, so the next openOptions finds the new sheet rather than this one.
        optionsSheet.dismiss();
        settle(activity);
        app.data.AddFreeManager adFree = (app.data.AddFreeManager) ((SingletonComponentImpl) ((VideoDownloaderApp) activity.getApplication())
                .generatedComponent()).addFreeManagerProvider.get();
        // The purchase flow alone leaves the app unpaid, so the row still shows until ad-free is
        // set.
        assertFalse("the billing stand-in answers unpaid", adFree.isAddFree);
        // Forces ad-free, so the reopened sheet must hide the remove ads row.
        HomeFragmentTest.setAdFree(adFree);
        sheet = openOptions(activity).getView();
        assertEquals(View.GONE, sheet.findViewById(R.id.removeAdsWrapper).getVisibility());
        CompoundButton block = sheet.findViewById(R.id.blockAdsSwitch);
        // Flips the switch from whatever state it starts in; both the engine and the stored
        // setting must then follow its new state.
        block.setChecked(!block.isChecked());
        settle(activity);
        assertEquals(block.isChecked(), AdblockHelper.get().getProvider().getEngine().isEnabled());
        assertEquals(block.isChecked(), AdblockHelper.get().getStorage().load().isAdblockEnabled());
        // Switching the theme recreates the screen, as on a device.
        CompoundButton light = sheet.findViewById(R.id.lightModeSwitch);
        light.setChecked(!light.isChecked());
        settle(activity);
        // The expected mode comes from the switch's final state: checked means MODE_NIGHT_NO,
        // unchecked MODE_NIGHT_YES.
        assertEquals(light.isChecked() ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        String[] options = activity.getResources().getStringArray(R.array.pref_default_theme_options);
        // The stored theme preference is the matching option string: option 0 when light, option 1
        // when dark.
        assertEquals(options[light.isChecked() ? 0 : 1], androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(activity.getString(R.string.pref_key_default_theme), null));

    }

    @Test
    public void pageDownloadAsksForPermissionThenQueuesTheFileOrExplains() throws Exception {
        BrowserActivity activity = open("https://example.com/");
        WebView webView = activity.findViewById(R.id.webView);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // This first download runs without storage permission granted.
        WebViewHost.download(webView, "https://example.com/files/report.pdf");
        settle(activity);
        // Launcher.Run.answerPermissions with false denies the request, which must bring up an
        // explaining dialog and no toast.
        Launcher.Run.answerPermissions(activity, false);
        settle(activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());

        // With the permission granted up front, the second download queues without asking.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewHost.download(webView, "https://example.com/files/report.pdf");
        settle(activity);
        assertEquals(activity.getString(R.string.frag_browser_downloading_started), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Shadows.shadowOf(manager).getRequestCount());
        DownloadManager.Request queued = Shadows.shadowOf(manager).getRequest(0);
        // The title is the last segment of the URL's path, here report.pdf.
        assertEquals("report.pdf", Shadows.shadowOf(queued).getTitle().toString());
        assertEquals("https://example.com/files/report.pdf", Shadows.shadowOf(queued).getUri().toString());
    }

    @Test
    public void restrictedHostShowsTheNoticeOnceAndStopsDetection() throws Exception {
        // Resets this static flag, which outlives a test, so the test starts the same way on every
        // run.
        VideoDownloaderApp.initialized = false;
        BrowserActivity activity = open("https://example.com/");
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.draggableFab).getVisibility());
        // Read from the app's assets, so the comparison uses the exact script text the page ran.
        String detection = MediaHelper.readAsset(activity, "fetch_video.js");
        assertEquals("detection runs on other pages", detection, Shadows.shadowOf(webView).getLastEvaluatedJavascript());

        WebViewHost.tapLink(webView, "https://m.youtube.com/watch?v=1");
        settle(activity);
        assertEquals("the download button hides", View.INVISIBLE, activity.findViewById(R.id.draggableFab).getVisibility());
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(activity.getString(R.string.onboarding_youtube_message), ((TextView) notice.findViewById(R.id.message)).getText().toString());
        // On a restricted page only the before-unload hook script runs, not detection.
        assertTrue("only the unload hook ran", Shadows.shadowOf(webView).getLastEvaluatedJavascript().contains("beforeunload"));

        notice.dismiss();
        // A second restricted link, in short form, opened after the notice was dismissed.
        WebViewHost.tapLink(webView, "https://youtu.be/2");
        settle(activity);
        // The latest dialog is still the first notice, so no second one was created.
        assertSame("shown once", notice, ShadowDialog.getLatestDialog());
        assertFalse(notice.isShowing());
    }

    @Test
    public void hostsListSkipsBlankLinesAndIsCachedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = new File(MediaHelper.getCachePath(context), "ad_hosts_ad_way.ser");
        // The app's own start parses the list in the background first: its cache is let be written.
        for (int i = 0; i < 250 && !cache.exists(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        cache.getParentFile().mkdirs();
        // Overwrites the cache with bytes that are not a serialized set, so the next run must
        // parse the list again and rewrite the file.
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write("not a cache".getBytes());
        }
        // Runs the parse on the test thread, with null as its second argument.
        new HostsParseTask(new ClientFactory(context), null).run();
        List<String> hosts;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache))) {
            hosts = new ArrayList<>((java.util.Set<String>) in.readObject());
        }
        assertTrue(hosts.contains("127.0.0.1 ads.example.com"));
        // Blank lines are skipped, so the empty string never appears.
        assertFalse(hosts.contains(""));
        // Equal sizes with a HashSet copy confirm there are no duplicate entries.
        assertEquals(hosts.size(), new java.util.HashSet<>(hosts).size());
        // get(0) relies on the stored set keeping the file's order.
        assertTrue("comment lines are kept as they are", hosts.get(0).startsWith("#"));
        long written = cache.lastModified();
        // Backdates the file by 10,000 ms, so any rewrite would move its time forward and fail the
        // next check.
        cache.setLastModified(written - 10_000);
        new HostsParseTask(new ClientFactory(context), null).run();
        assertEquals("a good cache is read, not rewritten", written - 10_000, cache.lastModified());
    }
}
