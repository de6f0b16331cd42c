package app.search

import app.data.SiteRepository

class SearchSuggestionRepository(
    val googleSearchSuggestions: GoogleSuggestionsClient,
    val siteRepository: SiteRepository
) {

    suspend fun fetchSuggestions(query: String): List<SearchData> {
        // At most five remote suggestions, each tagged with type 3.
        return googleSearchSuggestions.querySuggestions(query, 5).map { SearchData(3, it) }
    }
}
