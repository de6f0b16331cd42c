package app.search

import android.view.View
import app.listener.ItemChildClickListener
import app.videolist.BaseVideoAdapter
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView

class SearchItemClickListener(
    private val view: MaterialSearchView,
    private val mode: Int
    ) : ItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseVideoAdapter<*>,
        view: View,
        position: Int
    ) {
        // Mode 0 means the list shows search engines; any other mode means it shows SearchData
        // suggestions.
        when(mode) {
            0 ->  {
                this.view.searchEngineProvider.selectedEngine().value = adapter.data[position] as SearchEngine
                // With an empty query, picking an engine closes the list; otherwise the list
                // switches back to suggestion results.
                if (this.view.binding.suggestionList.visibility == View.VISIBLE && this.view.searchQueryOf().isEmpty()) {
                    this.view.binding.suggestionList.visibility = View.GONE
                    this.view.focus.value = false
                } else if (this.view.binding.suggestionList.visibility == View.VISIBLE && this.view.searchQueryOf().isNotEmpty()) {
                    this.view.binding.suggestionList.apply {
                        layoutManager = this@SearchItemClickListener.view.linearLayoutManagerOf()
                        this.adapter = this@SearchItemClickListener.view.searchResultAdapterOf()
                    }
                }
            }

            else -> {
                val item = adapter.data[position] as SearchData
                // Type 2 items carry a direct URL; other types are searched with the selected
                // engine.
                this.view.openSite(if (item.type == 2) item.url else this.view.searchEngineProvider.selectedEngine().value.buildSearchUrl(item.data))
                if (this.view.binding.suggestionList.visibility == View.VISIBLE) {
                    this.view.binding.suggestionList.visibility = View.GONE
                    this.view.focus.value = false
                }
            }
        }
    }
}
