/*
 * An immutable holder: the constructor stores the root, four child views and kind into final
 * fields, and getRoot returns the root.
 */
package bindings;

import android.view.View;

/**
 * View binding of a layout with a root and four looked-up children; kind says which layout. Kind 5
 * is activity_onboarding: back, next, tabLayout, viewPager.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View backButton;
    public final View nextButton;
    public final View tabLayout;
    public final View viewPager;
    public final int kind;

    /**
     * Arguments are stored as given, with no null checks, so a child that was not found stays null
     * in its field.
     */
    public ViewBindingHolder(View root, View backButton, View nextButton, View tabLayout, View viewPager, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
