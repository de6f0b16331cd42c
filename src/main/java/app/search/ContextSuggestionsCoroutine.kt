/*
 * Looks up the history sites that match the query on the Default dispatcher, off the caller's
 * thread.
 */
package app.search

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchSuggestionRepository.contextSuggestions(context: Context, query: String): List<SearchData> {
    return withContext(Dispatchers.Default) {
        queryResults(query)
    }
}
