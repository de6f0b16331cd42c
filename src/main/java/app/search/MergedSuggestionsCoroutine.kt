/*
 * Starts the clipboard row, the remote suggestions and the history matches concurrently inside
 * coroutineScope and returns them joined into one list. The wait lasts as long as the slowest of
 * the three, and if any one fails the others are cancelled and the failure is rethrown.
 */
package app.search

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SearchSuggestionRepository.mergedSuggestions(context: Context, query: String): List<SearchData> {
    return coroutineScope {
        val visibleSites = async { siteResults(context) }
        val remoteSuggestions = async { suggestionsFetch(query) }
        val contextSuggestions = async { contextSuggestions(context, query) }
        // Order: site results, then context suggestions, then remote suggestions
        val visibleSitesResult = visibleSites.await()
        val contextSuggestionsResult = visibleSitesResult + contextSuggestions.await()
        val remoteSuggestionsResult = contextSuggestionsResult + remoteSuggestions.await()
        remoteSuggestionsResult.toMutableList()
    }
}
