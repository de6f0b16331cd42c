/*
 * Adapter for the search suggestion list. Each SearchData row shows an icon chosen by its type,
 * its text, and a subtitle line that is hidden when empty. New lists go to
 * AdapterUpdates.updateItems together with this adapter.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import app.util.UnboxedEnum;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvevo.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

import app.videolist.AdapterUpdates;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionAdapter extends BaseQuickAdapter<Object> {

    /**
     * data becomes the base adapter's backing list; this constructor does no null check on it.
     */
    public SearchSuggestionAdapter(ArrayList data) {
        super(R.layout.widget_material_search_item_search_result, data);
    }

    /** Shows list as the suggestion rows (through AdapterUpdates.updateItems). */
    public final void updateItems(List list) {
        AdapterUpdates.updateItems(this, list);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object obj) {
        SearchData item = (SearchData) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        // The icon is chosen from the ordinal of the item's type. Results outside 0 to 2 set no icon,
        // so a reused row keeps its previous image.
        switch (UnboxedEnum.ordinal(item.type)) {
            // Ordinal 0 gets the copy icon, 1 the history icon and 2 the search icon.
            case 0:
                holder.setImageResource(R.id.suggestionIcon, R.drawable.ic_baseline_content_copy_24);
                break;
            case 1:
                holder.setImageResource(R.id.suggestionIcon, R.drawable.ic_baseline_history_24);
                break;
            case 2:
                holder.setImageResource(R.id.suggestionIcon, R.drawable.ic_baseline_search_24);
                break;
        }

        holder.setText(R.id.suggestionsText, item.data);

        TextView subTitle = holder.getView(R.id.suggestionsSubTitle);
        // GONE rather than INVISIBLE lets the row shrink to the title line. The else branch must
        // set VISIBLE again, because a reused row may have had its subtitle hidden earlier.
        boolean isSubTitleEmpty = item.subtitle.length() == 0;
        if (isSubTitleEmpty) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(item.subtitle);
        }
    }
}
