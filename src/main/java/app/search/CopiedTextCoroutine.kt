/*
 * Reads the clipboard text on the Default dispatcher and turns it into a single type 1 row
 * labelled as copied text. A null or empty clipboard gives an empty list.
 */
package app.search

import android.content.Context
import com.garvevo.videodownloader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchSuggestionRepository.copiedTextSuggestion(context: Context): List<SearchData> {
    return withContext(Dispatchers.Default) {
        copiedText(context)
    }?.takeIf { it.isNotEmpty() }?.let { copiedText ->
        listOf(
            SearchData(
                1,
                copiedText,
                context.getString(R.string.msv_text_you_copied)
            )
        )
    } ?: emptyList()
}
