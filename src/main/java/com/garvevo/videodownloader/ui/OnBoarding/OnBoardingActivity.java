/*
 * Builds the onboarding screen. onCreate inflates the layout, finds four child views by ID and
 * wraps them in a binding holder. It then wires the ViewPager2 to an adapter, a page-change
 * callback and a tab indicator, and turns Next and Back clicks into flows collected in the
 * activity's lifecycle scope. getBinding must only be called once onCreate has assigned binding,
 * and a missing view ends onCreate with a NullPointerException that names it.
 */
package com.garvevo.videodownloader.ui.OnBoarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bindings.ViewBindingHolder;

import com.garvevo.videodownloader.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import onboarding.BackClickAction;
import onboarding.NextClickAction;
import onboarding.OnBoardingPagerAdapter;
import onboarding.OnBoardingTabConfigurator;

import reactivecircus.flowbinding.android.view.ViewClickedFlowKt;
import tabs.PagerAdapterObserver;
import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;

public final class OnBoardingActivity extends AppCompatActivity {
    public static final int START_PAGE = 0;

    /**
     * Assigned only in onCreate, after all four views are found; until then getBinding throws
     * instead of returning null.
     */
    public ViewBindingHolder binding;

    /**
     * Only valid after onCreate has assigned binding; an unset field is passed to
     * Intrinsics.throwUninitializedPropertyAccessException instead of being returned.
     */
    public final ViewBindingHolder getBinding() {
        ViewBindingHolder current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached later through setContentView, so the lookups
        // below search this detached tree.
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        // id always holds the ID of the view being looked up, so the exception at the end names the
        // first child that was missing.
        int id = R.id.back;
        Button back = (Button) ViewBindings.findChildViewById(inflate, R.id.back);
        if (back != null) {
            id = R.id.next;
            Button next = (Button) ViewBindings.findChildViewById(inflate, R.id.next);
            if (next != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (tabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager2 != null) {
                        // Reached only when all four lookups succeeded; the holder must be set
                        // here because the next line already reads it through getBinding.
                        this.binding = new ViewBindingHolder((ConstraintLayout) inflate, back, next, tabLayout, viewPager2, 5);
                        setContentView(getBinding().getRoot());
                        ((ViewPager2) getBinding().viewPager).setAdapter(new OnBoardingPagerAdapter(this, this));
                        ((ViewPager2) getBinding().viewPager).setOffscreenPageLimit(1);
                        ((ViewPager2) getBinding().viewPager).registerOnPageChangeCallback(new OnboardingPageChangeCallback(2, this));
                        // Link the tab indicator to the pager pages
                        TabLayout indicator = (TabLayout) getBinding().tabLayout;
                        ViewPager2 pager = (ViewPager2) getBinding().viewPager;
                        TabMediator mediator = new TabMediator(
                                indicator,
                                pager,
                                new OnBoardingTabConfigurator(0)
                        );
                        // An already attached mediator is refused, since a second attach would
                        // register every callback below again.
                        if (mediator.attached) {
                            throw new IllegalStateException("TabLayoutMediator is already attached");
                        }
                        // Reads the adapter set on the pager earlier in onCreate; moving that
                        // setAdapter call below this point would make the next check throw.
                        mediator.adapter = pager.getAdapter();
                        if (mediator.adapter == null) {
                            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                        }
                        mediator.attached = true;
                        // Pager page changes reach the indicator through this callback, and tab
                        // selections reach the pager through the listener added to the indicator
                        // next.
                        pager.registerOnPageChangeCallback(new TabPageChangeCallback(indicator));
                        PagerTabSelectedListener selectedListener = new PagerTabSelectedListener(pager, true);
                        indicator.addOnTabSelectedListener(selectedListener);
                        // Later changes to the adapter's data are reported to the mediator through
                        // this observer.
                        mediator.adapter.registerAdapterDataObserver(new PagerAdapterObserver(mediator));
                        // Tabs are built once here, after every listener is in place.
                        mediator.populateTabs();
                        // Moves the indicator to the pager's current page with zero offset, so
                        // both agree before any swipe.
                        indicator.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
                        Button nextButton = (Button) getBinding().nextButton;
                        Intrinsics.checkNotNullExpressionValue(nextButton, "binding.next");
                        // Each Next click runs NextClickAction; collection happens in the
                        // lifecycle scope, so it is cancelled when the activity is destroyed.
                        FlowKt.launchIn(FlowKt.onEach(ViewClickedFlowKt.clicks(nextButton), new NextClickAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
                        Button backButton = (Button) getBinding().backButton;
                        Intrinsics.checkNotNullExpressionValue(backButton, "binding.back");
                        // Back is wired the same way, using BackClickAction.
                        FlowKt.launchIn(FlowKt.onEach(ViewClickedFlowKt.clicks(backButton), new BackClickAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
                        // Returning here skips the throw below, which only the failed-lookup path
                        // reaches.
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
