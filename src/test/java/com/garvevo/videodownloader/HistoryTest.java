/*
 * Robolectric tests for the History tab. setUp drives a BrowserActivity through three pages,
 * opening the first by its URL extra and reaching the rest by tapped links. It then sets up
 * MainActivity and hands it an intent carrying KEY_IS_HISTORY so the tab is shown. shown() reads
 * the url TextView of each attached RecyclerView row, so the assertions compare the visible order
 * of rows. The tests cover newest-first order, opening ViewOfflineSiteActivity with the Site under
 * "id", per-row delete, clearing everything through a confirmed dialog, and which Site fields
 * VideoDiffCallback compares.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Site;
import app.download2.VideoDiffCallback;

import com.afollestad.materialdialogs.WhichButton;
import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.garvevo.videodownloader.ui.history.ViewOfflineSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The History tab lists the visited sites, opens one, deletes one or all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Three distinct pages that the tests refer to by index, so index 2, the last one visited, is
     * expected at the top of the list.
     */
    private static final List<String> VISITED = List.of("https://example.com/one", "https://example.com/two", "https://example.com/three");
    private MainActivity activity;

    /** Three pages visited in the browser, in order, then the History tab as the app opens it. */
    @Before
    public void setUp() throws Exception {
        visit(VISITED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The history flag reaches the already set-up activity as a new intent, not in the
        // launching intent, so the tab must respond to that path.
        controller.newIntent(new Intent().putExtra("KEY_IS_HISTORY", true));
        BrowserTest.settle(activity);
    }

    /** The pages visited in the browser, in order: the first opened, the others through links. */
    static void visit(List<String> pages) throws InterruptedException {
        // Only the first page is passed as KEY_BROWSER_URL; an empty list throws at pages.get(0).
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("KEY_BROWSER_URL", pages.get(0))).setup().get();
        BrowserTest.settle(browser);
        WebView webView = browser.findViewById(R.id.webView);
        // subList(1, size) skips the page already opened, and with a single page the loop does
        // nothing.
        for (String page : pages.subList(1, pages.size())) {
            WebViewHost.tapLink(webView, page);
        }
        BrowserTest.settle(browser);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Only attached children are read, so rows laid out off screen are not counted; rows without
     * an R.id.url view are skipped.
     */
    private List<String> shown() throws InterruptedException {
        BrowserTest.settle(activity);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView url = list().getChildAt(i).findViewById(R.id.url);
            if (url != null) {
                urls.add(url.getText().toString());
            }
        }
        return urls;
    }

    @Test
    public void theTabListsTheVisitedSitesNewestFirstAndOpensOne() throws Exception {
        // The expected order is VISITED reversed: three, two, one.
        assertEquals(List.of(VISITED.get(2), VISITED.get(1), VISITED.get(0)), shown());
        // Child 1 is the middle row, so the Site passed on must carry VISITED.get(1).
        list().getChildAt(1).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewOfflineSiteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(VISITED.get(1), ((Site) opened.getSerializableExtra("id")).url);
    }

    @Test
    public void theDeleteIconRemovesOneAndTheMenuClearsAll() throws Exception {
        list().getChildAt(1).findViewById(R.id.delete).performClick();
        assertEquals(List.of(VISITED.get(2), VISITED.get(0)), shown());

        // The clear item is dispatched through onMenuItemSelected with the options-panel feature,
        // the route an options-menu tap takes.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, Shadows.shadowOf(activity).getOptionsMenu().findItem(R.id.clear_history));
        // The list only empties after the confirmation dialog gets its positive answer.
        ProgressTest.answer(WhichButton.POSITIVE);
        assertEquals(List.of(), shown());
    }

    @Test
    public void aSiteIsTheSameRowByItsTitleAndUrlAlone() {
        VideoDiffCallback diff = new VideoDiffCallback(1);
        Site site = new Site(1L, "https://example.com/", "Example", "");
        Site sameOtherIcon = new Site(2L, "https://example.com/", "Example", "icon");
        // Different ids (1 and 2) and different icons still count as the same item with the same
        // contents.
        assertTrue(diff.areItemsTheSame(site, sameOtherIcon));
        assertTrue(diff.areContentsTheSame(site, sameOtherIcon));
        // A changed title alone makes a different item, and a changed url alone makes different
        // contents.
        assertFalse(diff.areItemsTheSame(site, new Site(1L, "https://example.com/", "Renamed", "")));
        assertFalse(diff.areContentsTheSame(site, new Site(1L, "https://example.org/", "Example", "")));
    }
}
