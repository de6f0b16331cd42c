package app.tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tab's view as the app's tab indicator reads it (Material's TabLayout.TabView, whose content
 * size getters are package-private): contentWidth/contentHeight span the visible children.
 */
public class TabView extends LinearLayout {
    public TabView(Context context) {
        super(context);
    }

    /**
     * Both getters span every visible child, unlike Material's TabView, which measures only its
     * text, icon and custom views; with no visible child both give 0.
     */
    public int getContentWidth() {
        int left = 0;
        int right = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            left = first ? child.getLeft() : Math.min(left, child.getLeft());
            right = first ? child.getRight() : Math.max(right, child.getRight());
            first = false;
        }
        return right - left;
    }

    public int getContentHeight() {
        int top = 0;
        int bottom = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            top = first ? child.getTop() : Math.min(top, child.getTop());
            bottom = first ? child.getBottom() : Math.max(bottom, child.getBottom());
            first = false;
        }
        return bottom - top;
    }
}
