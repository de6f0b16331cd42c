/*
 * Handles taps on child views in the search dropdown, with the mode chosen at construction. In
 * mode 0 the list holds search engines. The tapped engine becomes the selected one; then an empty
 * query hides the dropdown, while a query with text switches the list back to the results adapter.
 * Any other mode treats the items as SearchData, opens a page and hides the dropdown.
 */
package app.search

import android.view.View
import app.listener.ItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView

class SearchItemClickListener(
    private val searchView: MaterialSearchView,
    private val mode: Int
    ) : ItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*>,
        view: View,
        position: Int
    ) {
        when(mode) {
            0 ->  {
                searchView.searchEngineProvider.selectedEngine().value = adapter.data[position] as SearchEngine
                if (searchView.binding.searchSuggestions.visibility == View.VISIBLE && searchView.searchQueryOf().isEmpty()) {
                    searchView.binding.searchSuggestions.visibility = View.GONE
                    searchView.focus.value = false
                } else if (searchView.binding.searchSuggestions.visibility == View.VISIBLE && searchView.searchQueryOf().isNotEmpty()) {
                    searchView.binding.searchSuggestions.apply {
                        layoutManager = searchView.linearLayoutManagerOf()
                        this.adapter = searchView.searchResultAdapterOf()
                    }
                }
            }

            else -> {
                val item = adapter.data[position] as SearchData
                // Type 2 rows are history sites and open their url directly. Other rows, such as
                // copied text (1) or remote suggestions (3), pass their data, for example "cats",
                // through the selected engine's buildSearchUrl.
                searchView.openSite(if (item.type == 2) item.url else searchView.searchEngineProvider.selectedEngine().value.buildSearchUrl(item.data))
                if (searchView.binding.searchSuggestions.visibility == View.VISIBLE) {
                    searchView.binding.searchSuggestions.visibility = View.GONE
                    searchView.focus.value = false
                }
            }
        }
    }
}
