/*
 * Shows or hides the suggestion dropdown. Hiding also clears focus from the text field, and
 * showing with an empty query hides it as well. A non-empty query rebuilds the merged suggestions
 * on the Default dispatcher and loads them into the results adapter, putting that adapter back
 * first if the list holds a different one. Unlike searchQuery, this reads the query from the view
 * instead of taking it as a parameter.
 */
package app.search

import android.view.View
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MaterialSearchView.updateSearchResults(visible: Boolean) {
    if (!visible) {
        this.binding.searchSuggestions.visibility = View.GONE
        this.binding.msvEditText.clearFocus()
    } else {
        if (this.searchQueryOf().isNotEmpty()) {
            val searchResultProvider = this.searchResultProvider
            val context = this.context
            val query = this.searchQueryOf()
            val searchResults = withContext(Dispatchers.Default) {
                searchResultProvider.mergedSuggestions(context, query)
            }
            this.binding.searchSuggestions.visibility = View.VISIBLE
            if (this.binding.searchSuggestions.adapter == null || this.binding.searchSuggestions.adapter !is SearchSuggestionAdapter) {
                this.binding.searchSuggestions.apply {
                    layoutManager = this@updateSearchResults.linearLayoutManagerOf()
                    adapter = this@updateSearchResults.searchResultAdapterOf()
                }
            }
            this.searchResultAdapterOf().updateItems(searchResults)
        } else {
            this.binding.searchSuggestions.visibility = View.GONE
        }
    }
}
