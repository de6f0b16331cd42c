/*
 * Updates the onboarding screen's Back and Next buttons each time its pager selects a page;
 * callbacks of any other kind do nothing.
 */
package com.garvevo.videodownloader.ui.OnBoarding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvevo.videodownloader.R;

/**
 * Page-change callback told apart by kind: new OnboardingPageChangeCallback(kind, owner). Kind 2
 * is the onboarding pager's: Back is hidden on the first page, and Next reads "Get started" on the
 * last.
 */
public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Only kind 2 is handled, and owner must then be an OnBoardingActivity or the cast in
     * onPageSelected throws.
     */
    public final int kind;
    public final Object owner;

    public OnboardingPageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            OnBoardingActivity activity = (OnBoardingActivity) owner;
            RecyclerView.Adapter adapter = ((ViewPager2) activity.getBinding().viewPager).getAdapter();
            // With no adapter every page counts as last. With 3 pages, position 2 gives last true
            // and position 1 gives false.
            boolean last = adapter == null || position >= adapter.getItemCount() - 1;
            ((Button) activity.getBinding().backButton).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            ((Button) activity.getBinding().nextButton).setText(last ? R.string.onboarding_get_started : R.string.onboarding_next);
        }
    }
}
