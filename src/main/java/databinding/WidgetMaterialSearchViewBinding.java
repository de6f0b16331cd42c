/*
 * Gives MaterialSearchView typed handles on its layout: the query edit text, the left, clear and
 * settings icons, and the searchSuggestions list. msvSettingIcon is the view the home settings
 * popup anchors to, as SettingsQuickAction describes.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The widget_material_search_view binding (MaterialSearchView): the root CardView, which is also
 * msvCard, and its required children.
 */
public final class WidgetMaterialSearchViewBinding {
    public final CardView root;
    public final CardView msvCard;
    public final ImageView msvClearIcon;
    public final EditText msvEditText;
    public final Barrier msvEditTextBarrier;
    public final ImageView msvLeftIcon;
    public final ImageView msvSettingIcon;
    public final RecyclerView searchSuggestions;

    /**
     * The three ImageView parameters (clear, left, setting) can be swapped without a compile
     * error, so callers must keep this order.
     */
    public WidgetMaterialSearchViewBinding(CardView root, CardView msvCard, ImageView msvClearIcon, EditText msvEditText,
            Barrier msvEditTextBarrier, ImageView msvLeftIcon, ImageView msvSettingIcon, RecyclerView searchSuggestions) {
        this.root = root;
        this.msvCard = msvCard;
        this.msvClearIcon = msvClearIcon;
        this.msvEditText = msvEditText;
        this.msvEditTextBarrier = msvEditTextBarrier;
        this.msvLeftIcon = msvLeftIcon;
        this.msvSettingIcon = msvSettingIcon;
        this.searchSuggestions = searchSuggestions;
    }

    public CardView getRoot() {
        return root;
    }
}
