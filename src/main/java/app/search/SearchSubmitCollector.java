/*
 * Opens a URL for the current query whenever any value is emitted to it. The emitted value itself
 * is ignored; the text is read from the search view's edit field at that moment.
 */
package app.search;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {

        public final MaterialSearchView searchView;

        public SearchSubmitCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.searchView = searchView;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
            // value is dropped, so the new collector holds only the search view.
            return new SearchSubmitCollector(this.searchView, continuation);
        }

        @Override
        public final Object invoke(Object value, Object continuation) {
            SearchSubmitCollector collector = (SearchSubmitCollector) create(value, (kotlin.coroutines.Continuation) continuation);
            kotlin.Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            this.searchView.getOpenSite().invoke(((SearchEngine) ((MutableStateFlow) this.searchView.getSearchEngineProvider().getSearchEngines()).getValue()).buildSearchUrl(this.searchView.binding.msvEditText.getText().toString()));
            return Unit.INSTANCE;
        }
    }
