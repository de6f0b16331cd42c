/*
 * Fetches up to five remote suggestions for the query as type 3 rows.
 */
package app.search

internal suspend fun SearchSuggestionRepository.suggestionsFetch(query: String): List<SearchData> {
    return fetchSuggestions(query)
}
