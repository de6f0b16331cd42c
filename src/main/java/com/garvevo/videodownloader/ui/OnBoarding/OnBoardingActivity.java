package com.garvevo.videodownloader.ui.OnBoarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.g1_2;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ViewBindingHolder;

import checks.Preconditions;

import com.garvevo.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

import common.LifecycleScopes;

import flows.FlowUtils;

import java.util.List;

import onboarding.BackClickAction;
import onboarding.NextClickAction;
import onboarding.OnBoardingPagerAdapter;
import onboarding.OnBoardingTabConfigurator;

import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;

import views.ViewFinder;

public final class OnBoardingActivity extends AppCompatActivity {
    public static final int START_PAGE = 0;

    public ViewBindingHolder binding;

    /**
     * Only valid after onCreate has assigned binding; an unset field is passed to
     * Preconditions.throwUninitialized instead of being returned.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder current = this.binding;
        if (current != null) {
            return current;
        }
        Preconditions.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // i always holds the ID of the view being looked up, so the exception at the end names the
        // first child that was missing.
        int i = R.id.back;
        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.back);
        if (button != null) {
            i = R.id.next;
            Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.next);
            if (button2 != null) {
                i = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    i = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The binding is built only once all four children (back, next, tabLayout,
                        // viewPager) were found.
                        this.binding = new ViewBindingHolder((ConstraintLayout) inflate, button, button2, tabLayout, viewPager2, 5);
                        setContentView(getBinding().getRoot());
                        ((ViewPager2) getBinding().viewPager).setAdapter(new OnBoardingPagerAdapter(this, this));
                        ((ViewPager2) getBinding().viewPager).setOffscreenPageLimit(1);
                        ((ViewPager2) getBinding().viewPager).registerOnPageChangeCallback(new OnboardingPageChangeCallback(2, this));
                        // Link the tab indicator to the pager pages
                        TabLayout tabLayout2 = (TabLayout) getBinding().tabLayout;
                        ViewPager2 viewPager22 = (ViewPager2) getBinding().viewPager;
                        TabMediator mediator = new TabMediator(
                                tabLayout2,
                                viewPager22,
                                new OnBoardingTabConfigurator(0)
                        );
                        // A mediator may be attached only once, and only after the pager has an
                        // adapter, so setAdapter above has to run before this.
                        if (mediator.attached) {
                            throw new IllegalStateException("TabLayoutMediator is already attached");
                        }
                        mediator.adapter = viewPager22.getAdapter();
                        if (mediator.adapter == null) {
                            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                        }
                        mediator.attached = true;
                        viewPager22.registerOnPageChangeCallback(new TabPageChangeCallback(tabLayout2));
                        PagerTabSelectedListener selectedListener = new PagerTabSelectedListener(viewPager22, true);
                        tabLayout2.addOnTabSelectedListener(selectedListener);
                        mediator.adapter.registerAdapterDataObserver(new g1_2(2, mediator));
                        // Tabs are created from the adapter, then the indicator is moved to the
                        // current page so the two agree from the first frame.
                        mediator.populateTabs();
                        tabLayout2.setScrollPosition(viewPager22.getCurrentItem(), 0.0f, true, true);
                        Button button3 = (Button) getBinding().nextButton;
                        Preconditions.checkNotNullValue("binding.next", button3);
                        // Clicks are collected in this activity's lifecycle scope, so the
                        // collection is tied to the activity's lifecycle.
                        FlowUtils.launchIn(FlowUtils.onEach(new NextClickAction(this, null), FlowUtils.clicks(button3)), LifecycleScopes.lifecycleScope(this));
                        Button button4 = (Button) getBinding().backButton;
                        Preconditions.checkNotNullValue("binding.back", button4);
                        FlowUtils.launchIn(FlowUtils.onEach(new BackClickAction(this, null), FlowUtils.clicks(button4)), LifecycleScopes.lifecycleScope(this));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; i names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
