/*
 * Lazy-value factory for the search view, switching on kind. Kind 0 builds the suggestion adapter;
 * any other value returns the settings icon view from the view's binding. Each invoke with kind 0
 * creates a new adapter.
 */
package app.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewLazyInitializer extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    public final MaterialSearchView searchView;

    public SearchViewLazyInitializer(MaterialSearchView searchView, int kind) {
        super(0);
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The adapter starts with an empty list, has item animation turned on with the
                // value 1 passed to setAnimationWithDefault, and sends item clicks to a
                // SearchItemClickListener with kind 1.
                BaseQuickAdapter adapter = new SearchSuggestionAdapter(new ArrayList<>());
                adapter.setAnimationEnable(true);
                adapter.setAnimationWithDefault(1);
                adapter.setOnItemClickListener(new SearchItemClickListener(searchView, 1));
                return adapter;

            default:
                ImageView view = searchView.binding.msvSettingIcon;
                // Throws if the binding's settings icon is null instead of returning null.
                Intrinsics.checkNotNullExpressionValue(view, "binding.msvSettingIcon");
                return view;
        }
    }
}
