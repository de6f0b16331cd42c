package android.support.v4.media;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's generated ViewBindings, merged by R8 into one class under this name. kind tells which
 * layout the fields belong to; G is always the root view.
 * <ul>
 * <li>kind 2, fragment_home (HomeFragment): G root ConstraintLayout, H cardViewSites, I coverView,
 * J materialSearchView, K native_ad_template_view, L remove_add_button, M scrollView,
 * N siteRecycleView.</li>
 * <li>kind 3, widget_material_search_view (MaterialSearchView): G root CardView (msvCard), H the
 * same CardView, I msvClearIcon, J msvEditText, K msvEditTextBarrier, L msvLeftIcon,
 * M msvSettingIcon, N searchSuggestions. The search code also reads these views by their
 * readable binding names (clearIcon, searchEditText, engineIcon, settingIconView,
 * suggestionList / searchSuggestions), which are set for this kind only.</li>
 * </ul>
 */
public final class d_2 {
    public final int kind;

    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object N;

    // Kind 3 (widget_material_search_view) under its readable binding names.
    public final ImageView clearIcon;
    public final EditText searchEditText;
    public final ImageView engineIcon;
    public final ImageView settingIconView;
    public final RecyclerView suggestionList;
    public final RecyclerView searchSuggestions;

    public d_2(Object root, Object h, Object i, Object j, Object k, Object l, Object m, Object n, int kind) {
        this.kind = kind;
        this.G = root;
        this.H = h;
        this.I = i;
        this.J = j;
        this.K = k;
        this.L = l;
        this.M = m;
        this.N = n;
        boolean searchView = kind == 3;
        this.clearIcon = searchView ? (ImageView) i : null;
        this.searchEditText = searchView ? (EditText) j : null;
        this.engineIcon = searchView ? (ImageView) l : null;
        this.settingIconView = searchView ? (ImageView) m : null;
        this.suggestionList = searchView ? (RecyclerView) n : null;
        this.searchSuggestions = this.suggestionList;
    }

    /** The root view of the bound layout (ViewBinding.getRoot). */
    public View getRoot() {
        return (View) G;
    }
}
