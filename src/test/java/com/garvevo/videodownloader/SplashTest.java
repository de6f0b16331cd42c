/*
 * Checks the splash screen's hand-over timing under Robolectric by moving the main looper's clock
 * by hand and reading which activity was started next. Without extras, nothing starts before 2000
 * ms. At 2000 ms the splash opens onboarding, or the main screen once the onboarding flag is
 * stored, and finishes. A non-empty CONTENT_URL extra opens the browser during setup with that
 * URL. Navigating up finishes the splash and no hand-over follows.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.preferences.PreferenceRepository;

import com.garvevo.videodownloader.ui.MyBrowser.BrowserActivity;
import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The splash hands over after 2 s, or opens a pushed CONTENT_URL at once. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The splash argument is ignored: started intents are read from the application, which
     * collects them for every activity. Each call takes the next one off that queue and gives null
     * when none is left.
     */
    private static Intent next(Splash splash) {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void handsOverAfterTwoSecondsToOnboardingThenMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Stopping at 1900 ms and then adding 100 ms shows that the hand-over comes at the 2000 ms
        // mark and not before.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(next(splash));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(OnBoardingActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The flag is stored before a second splash is built, so only the new splash's timer reads
        // it and goes to MainActivity instead.
        PreferenceRepository.setOnboardingDone(splash, true);
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void contentUrlOpensTheBrowserAtOnceAndAnEmptyOneDoesNot() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Splash.class).putExtra("CONTENT_URL", "https://example.com/news");
        Splash splash = Robolectric.buildActivity(Splash.class, push).setup().get();
        Intent opened = next(splash);
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/news", opened.getStringExtra("KEY_BROWSER_URL"));
        assertTrue(splash.isFinishing());

        // With an empty CONTENT_URL, setup starts nothing and the splash stays open, so it falls
        // back to the timed path.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), Splash.class).putExtra("CONTENT_URL", "");
        Splash plain = Robolectric.buildActivity(Splash.class, empty).setup().get();
        assertNull(next(plain));
        assertFalse(plain.isFinishing());
    }

    @Test
    public void navigatingUpCancelsTheHandOver() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The 3 s wait runs a full second past the 2 s mark, so a hand-over that was still pending
        // would have shown up as a started intent.
        assertTrue(splash.onSupportNavigateUp());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }
}
