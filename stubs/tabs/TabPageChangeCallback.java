package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Material's TabLayoutMediator page callback under the name the code uses (the real one is
 * package-private): pager scrolls move the tab indicator, a selected page selects its tab.
 */
public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final WeakReference<TabLayout> tabLayoutRef;
    private int previousScrollState;
    private int scrollState;

    public TabPageChangeCallback(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        previousScrollState = scrollState;
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout == null) {
            return;
        }
        // While settling after a programmatic jump the tab texts stay; the indicator follows.
        boolean updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING
                || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
        boolean updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING
                && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout == null || tabLayout.getSelectedTabPosition() == position || position >= tabLayout.getTabCount()) {
            return;
        }
        boolean updateIndicator = scrollState == ViewPager2.SCROLL_STATE_IDLE
                || (scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
        tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    }
}
