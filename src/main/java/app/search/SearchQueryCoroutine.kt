/*
 * Refreshes the suggestion dropdown for a typed query. An empty query hides it; any other query is
 * merged into results off the main thread and then shown.
 */
package app.search

import android.view.View
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MaterialSearchView.searchQuery(query: CharSequence) {
    if (query.isEmpty()) {
        this.binding.searchSuggestions.visibility = View.GONE
    } else {
        // Render Results
        val searchResultProvider = this.searchResultProvider
        val context = this.context
        val queryText = query.toString()
        // The merge runs on Default. The view updates below run after it returns, back in the
        // caller's context.
        val searchResults = withContext(Dispatchers.Default) {
            searchResultProvider.mergedSuggestions(context, queryText)
        }

        if (this.binding.searchSuggestions.visibility != View.VISIBLE) {
            this.binding.searchSuggestions.visibility = View.VISIBLE
        }
        // If the list holds another adapter, such as the engine list from mode 0 taps, the results
        // adapter is put back before its items are replaced.
        if (this.binding.searchSuggestions.adapter == null || this.binding.searchSuggestions.adapter !is SearchSuggestionAdapter) {
            this.binding.searchSuggestions.apply {
                layoutManager = this@searchQuery.linearLayoutManagerOf()
                adapter = this@searchQuery.searchResultAdapterOf()
            }
        }
        this@searchQuery.searchResultAdapterOf().updateItems(searchResults)
    }
}
