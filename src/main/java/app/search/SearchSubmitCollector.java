package app.search;

import android.widget.EditText;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.g0_2;

/**
 * On each submit the emitted value is ignored. The URL is built from the current edit text and the
 * currently emitted engine.
 */
public final class SearchSubmitCollector extends sf.h_2 implements xf.p_2 {

        public final MaterialSearchView searchView;

        public SearchSubmitCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.searchView = searchView;
        }

        @Override
        public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
            return new SearchSubmitCollector(this.searchView, continuation);
        }

        @Override
        public final Object i(Object value, Object continuation) {
            SearchSubmitCollector collector = (SearchSubmitCollector) c(value, (kotlin.coroutines.Continuation) continuation);
            kotlin.Unit unit = Unit.INSTANCE;
            collector.l(unit);
            return unit;
        }

        @Override
        public final Object l(Object result) {
            ResultKt.throwOnFailure(result);
            // Text that already looks like a web address is opened as is. Other text is appended
            // to the engine's search prefix (see buildSearchUrl).
            this.searchView.getOpenSite().b(((SearchEngine) ((g0_2) this.searchView.getSearchEngineProvider().getSearchEngines()).getValue()).buildSearchUrl(((EditText) this.searchView.binding.searchEditText).getText().toString()));
            return Unit.INSTANCE;
        }
    }
