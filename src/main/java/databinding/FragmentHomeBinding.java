/*
 * Gives HomeFragment and its helpers typed access to the home layout's views. SettingsQuickAction
 * hands it to the settings menu, and ShowHideViews uses it to show or hide removeAddButton. All
 * eight fields are final and set only by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;
import com.google.android.ads.nativetemplates.TemplateView;

/** The fragment_home view binding (HomeFragment): the layout's root and its required children. */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final CardView cardViewSites;
    public final View coverView;
    public final MaterialSearchView materialSearchView;
    public final TemplateView nativeAdTemplateView;
    public final Button removeAddButton;
    public final NestedScrollView scrollView;
    public final RecyclerView siteRecycleView;

    /**
     * coverView accepts any View, so a misplaced view of another class still compiles there; the
     * other slots have distinct types, which makes the compiler reject most swapped arguments.
     */
    public FragmentHomeBinding(ConstraintLayout root, CardView cardViewSites, View coverView,
            MaterialSearchView materialSearchView, TemplateView nativeAdTemplateView, Button removeAddButton,
            NestedScrollView scrollView, RecyclerView siteRecycleView) {
        this.root = root;
        this.cardViewSites = cardViewSites;
        this.coverView = coverView;
        this.materialSearchView = materialSearchView;
        this.nativeAdTemplateView = nativeAdTemplateView;
        this.removeAddButton = removeAddButton;
        this.scrollView = scrollView;
        this.siteRecycleView = siteRecycleView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
