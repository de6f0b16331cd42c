/*
 * Drives the onboarding activity through a full Robolectric lifecycle and checks that the pager
 * and its tab strip stay in step. Next and Back move one page each, and selecting the last tab
 * jumps straight there without starting anything. Next on the last page starts MainActivity,
 * finishes the onboarding and leaves PreferenceRepository reporting that onboarding is done.
 */
package com.garvevo.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.preferences.PreferenceRepository;

import com.garvevo.videodownloader.ui.OnBoarding.OnBoardingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The first-run walkthrough: Next, Back and the tabs move through the pages; the last Next goes on. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void nextBackAndTabsMoveThroughThePagesAndTheLastGoesToMain() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        View next = activity.findViewById(R.id.next);
        int pages = pager.getAdapter().getItemCount();
        // One tab a page, so the tab positions checked below line up with pager positions.
        assertEquals(pages, tabs.getTabCount());

        next.performClick();
        // Idling the main looper lets posted page changes and tab selection updates land before
        // the asserts read them.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        activity.findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(pages - 1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(pages - 1, pager.getCurrentItem());
        // Reaching the last page by its tab must start nothing; only Next pressed there leaves the
        // walkthrough.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        next.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(PreferenceRepository.isOnboardingDone(RuntimeEnvironment.getApplication()));
    }
}
