package app.search;

import android.content.Context;

import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the icon of each emitted engine in the search bar's engine icon view (its initial in a
 * circle until, or instead of, the fetched icon).
 */
public final class SearchEngineIconCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object engine;
    public final MaterialSearchView searchView;

        public SearchEngineIconCollector(MaterialSearchView searchView, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.searchView = searchView;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
            SearchEngineIconCollector collector = new SearchEngineIconCollector(this.searchView, continuation);
            collector.engine = value;
            return collector;
        }

        @Override
        public final Object invoke(Object engine, Object continuation) {
            // The value must be a SearchEngine. It is stored in a new collector, so invokeSuspend reads
            // this.engine rather than its own argument.
            SearchEngineIconCollector collector = (SearchEngineIconCollector) create((SearchEngine) engine, (kotlin.coroutines.Continuation) continuation);
            kotlin.Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // result here is the unit value passed by invoke, not the engine.
            ResultKt.throwOnFailure(result);
            SearchEngine engine = (SearchEngine) this.engine;
            MaterialSearchView searchView = this.searchView;
            Context context = searchView.getContext();

            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(engine.iconUri)
                    .dontAnimate())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .placeholder(app.imaging.TextIcons.textIcon(context, engine.name)))
                    .into(searchView.binding.msvLeftIcon);

            return Unit.INSTANCE;
        }
    }
