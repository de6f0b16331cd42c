/*
 * Runs updateSearchResults on the Main dispatcher, so callers on any thread can show or hide the
 * dropdown.
 */
package app.search

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MaterialSearchView.setSearchVisibility(visible: Boolean) {
    withContext(Dispatchers.Main) {
        updateSearchResults(visible)
    }
}
