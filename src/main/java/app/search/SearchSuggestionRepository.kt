package app.search

import android.content.ClipboardManager
import android.content.Context
import app.data.SiteRepository
import kotlinx.coroutines.flow.first

class SearchSuggestionRepository(
    val googleSearchSuggestions: GoogleSuggestionsClient,
    val siteRepository: SiteRepository
) {

    suspend fun fetchSuggestions(query: String): List<SearchData> {
        // At most five remote suggestions, each tagged with type 3.
        return googleSearchSuggestions.querySuggestions(query, 5).map { SearchData(3, it) }
    }

    /**
     * The rows that come first in the merged list: the copied-text row (type 1), or none when the
     * clipboard holds no text.
     */
    suspend fun siteResults(context: Context): List<SearchData> = copiedTextSuggestion(context)

    /**
     * History sites (type 2) whose title or url holds query, ignoring case, newest first. The row
     * shows the title with the url below it, and opening it opens the url.
     */
    suspend fun queryResults(query: String): List<SearchData> {
        val sites = siteRepository.dao.getAllSortedDescending().first()
        return sites.filter { site ->
            site.title.orEmpty().contains(query, ignoreCase = true) || site.url.orEmpty().contains(query, ignoreCase = true)
        }.map { site -> SearchData(2, site.title.orEmpty(), site.url.orEmpty(), site.url.orEmpty()) }
    }

    /** The text of the clipboard's first item, or null when the clipboard holds nothing. */
    fun copiedText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
