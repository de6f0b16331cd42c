/*
 * TabLayoutMediator calls onConfigureTab once per pager page. For kind 0, a tab's accessibility
 * label is its 1-based page number, so position 0 is read as "1". Other kinds leave the tab as
 * built.
 */
package onboarding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-up for a pager's tabs; kind says which pager. Kind 0 is the onboarding pager: its tabs are
 * plain dots (the tab background), so a tab only gets a description for accessibility.
 */
public final class OnBoardingTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public OnBoardingTabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 0) {
            tab.setContentDescription(String.valueOf(position + 1));
        }
    }
}
