package app.util.factory

import android.content.Context
import android.view.LayoutInflater
import app.search.SearchEngineAdapter
import app.search.SearchItemClickListener
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView
import app.search.SearchEngine
import com.garvevo.videodownloader.databinding.WidgetMaterialSearchItemSearchEngineHeaderBinding

/**
 * A no-argument function object that builds the search-engine list adapter for a
 * MaterialSearchView and returns it typed as Any, so callers must cast the result. The adapter
 * wraps the view's own engine list, with animation on, a header row and a click listener that
 * points back to the same view.
 */
class SetupFunction(
    private val searchView: MaterialSearchView,
    private val correctContext: Context,
) : () -> Any {
    override fun invoke(): Any {
        // The cast does not copy, so the adapter works on the same list object the provider holds.
        val initializeEngine = searchView.searchEngineProvider.engines as MutableList<SearchEngine>
        val engineOptions = SearchEngineAdapter(initializeEngine)

        engineOptions.animationEnable = true
        engineOptions.setAnimationWithDefault(3)

        // Setting header
        engineOptions.addHeaderView(
            WidgetMaterialSearchItemSearchEngineHeaderBinding.inflate(
                LayoutInflater.from(correctContext),
                searchView.binding.searchSuggestions,
                false
            ).root
        )

        // Handling click on items
        engineOptions.setOnItemClickListener(SearchItemClickListener(searchView, 0))

        return engineOptions
    }

}
