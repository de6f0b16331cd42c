/*
 * Drives MainActivity under Robolectric through its bottom navigation, the extras of new intents,
 * and text shared to it with ACTION_SEND. The shown helper finds the current tab. Each selection
 * or new intent is followed by idling the main looper, so queued navigation has run before it is
 * checked. Started activities are read back from the activity's shadow. The static
 * MainActivity.skipStartup flag is set before an intent and read after it to see which path used
 * it up.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.garvevo.videodownloader.ui.history.HistoryFragment;
import com.garvevo.videodownloader.ui.home.HomeFragment;
import com.garvevo.videodownloader.ui.progress.ProgressFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The three tabs, a tab opened by intent, and a link shared into the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The primary navigation fragment of the host's child manager is the destination on screen; it
     * changes only once navigation has run.
     */
    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The explicit class name delivers the share straight to MainActivity rather than through a
     * chooser.
     */
    private static Intent sharing(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                .setClassName("com.garvevo.videodownloader", MainActivity.class.getName());
    }

    @Test
    public void eachTabShowsItsFragmentWithItsLayoutAndUpGoesBackHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        assertEquals(3, bar.getMenu().size());
        assertTrue(shown(activity) instanceof HomeFragment);
        // Finding a view from the tab's own layout shows the fragment inflated its layout, not
        // only that the class matched.
        assertNotNull(shown(activity).getView().findViewById(R.id.siteRecycleView));

        bar.setSelectedItemId(R.id.navigation_downloads);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof ProgressFragment);
        assertNotNull(shown(activity).getView().findViewById(R.id.recyclerView));

        bar.setSelectedItemId(R.id.navigation_history);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof HistoryFragment);
        assertNotNull(shown(activity).getView().findViewById(R.id.recyclerView));

        // Up from a tab other than Home goes back to Home and reports true; at Home there is
        // nowhere further up, so the last call returns false.
        assertTrue(activity.onSupportNavigateUp());
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertFalse(activity.onSupportNavigateUp());
    }

    @Test
    public void tabExtrasSelectTheirTabAndProgressWins() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);

        // skipStartup is static and outlives each intent; the history intent must clear it, as the
        // assertion after it shows.
        MainActivity.skipStartup = true;
        controller.newIntent(new Intent().putExtra("KEY_IS_HISTORY", true));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_history, bar.getSelectedItemId());
        assertFalse(MainActivity.skipStartup);

        MainActivity.skipStartup = true;
        // Both extras are set to show that progress is checked first: the Downloads tab is chosen
        // over History.
        controller.newIntent(new Intent().putExtra("KEY_IS_PROGRESS", true).putExtra("KEY_IS_HISTORY", true));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_downloads, bar.getSelectedItemId());
        assertTrue(shown(activity) instanceof ProgressFragment);
        // The Downloads tab used up the one skip of its interstitial that the intent asked for.
        assertTrue(MainActivity.skipStartup);

        // No looper idling comes before the check, so this action must mark the activity finishing
        // while the new intent is delivered.
        controller.newIntent(new Intent("com.garvevo.videodownloader.reciever.shutdownapp"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSharedWebUrlOpensTheBrowserAndOtherTextDoesNot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, sharing("https://example.com/video")).setup().get();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/video", opened.getStringExtra("KEY_BROWSER_URL"));

        // A plain word, an empty string and a sentence containing a URL all stay on Home: only
        // text that is a URL as a whole opens the browser.
        for (String text : new String[] {"hello", "", "look at https://example.com/video"}) {
            MainActivity plain = Robolectric.buildActivity(MainActivity.class, sharing(text)).setup().get();
            assertNull(text, Shadows.shadowOf(plain).getNextStartedActivity());
            assertTrue(shown(plain) instanceof HomeFragment);
        }
    }

    @Test
    public void aUrlSharedWhileRunningOpensTheBrowser() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A URL without a scheme still opens the browser, and the extra carries the text
        // unchanged.
        controller.newIntent(sharing("example.com/clip"));
        Intent opened = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("example.com/clip", opened.getStringExtra("KEY_BROWSER_URL"));
    }
}
