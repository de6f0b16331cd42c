/*
 * One click listener class serves two search-view buttons, chosen by kind. Kind 0 clears the query
 * text; any other value refreshes the suggestion list through
 * MaterialSearchView.updateSuggestionList.
 */
package app.search;

import android.view.View;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

public final class SearchViewClickListener implements View.OnClickListener {

    public final int kind;
    public final MaterialSearchView searchView;

    public SearchViewClickListener(MaterialSearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Clears the query text
                searchView.binding.msvEditText.setText(null);
                break;
            default:
                // Every kind other than 0 ends up here, not only 1.
                MaterialSearchView.updateSuggestionList(searchView);
                break;
        }
    }
}
