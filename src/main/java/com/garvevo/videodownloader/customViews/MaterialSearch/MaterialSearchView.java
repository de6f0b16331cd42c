/*
 * A card-shaped search box view. It gets its preference, search engine and suggestion sources from
 * Hilt when it is constructed, then inflates and binds its child views, and fails at once if any
 * of them is missing. The view is its own lifecycle owner. Attaching it to a window moves it to
 * RESUMED and starts collectors on its lifecycle scope for the engine list, raw and distinct text
 * changes, focus changes, editor actions and the shared focus state flow. The suggestion list's
 * adapters and layout managers are created lazily on first use, and static and instance accessors
 * expose them outside the class.
 */
package com.garvevo.videodownloader.customViews.MaterialSearch;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvevo.videodownloader.R;

import actionbindings.EditorActionsBlock;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.datastore.FlowWrapper;
import datastore.OpenSiteCallback;

import focus.FlowInitializers;

import app.injection.SingletonComponentImpl;
import app.injection.ReceiverComponentImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.factory.SetupFunction;
import lambdas.ViewLambdas;

import layoutmanagers.LayoutManagerInitializer;

import app.preferences.PreferenceRepository;

import search.MaterialSearchViewInjector;
import app.search.SearchEngineAdapter;
import app.search.SearchEngineIconCollector;
import app.search.SearchEngineProvider;
import app.search.SearchFocusCollector;
import app.search.SearchQueryCoroutine;
import app.search.SearchSubmitCollector;
import app.search.SearchSuggestionAdapter;
import app.search.SearchSuggestionRepository;
import app.search.SearchTextChangedCollector;
import app.search.SearchViewClickListener;
import app.search.SearchViewLazyInitializer;
import app.search.SearchVisibilityCoroutine;
import databinding.WidgetMaterialSearchViewBinding;
import reactivecircus.flowbinding.android.view.ViewFocusChangedFlowKt;
import reactivecircus.flowbinding.android.widget.TextViewTextChangeFlowKt;

public final class MaterialSearchView extends FrameLayout implements LifecycleOwner, GeneratedComponentManager {

    /**
     * Passed as the defStyleAttr argument of the FrameLayout constructor; zero means no default
     * style attribute is applied.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Created on the first generatedComponent call, which happens inside the constructor's
     * injection block, and reused after that.
     */
    public ViewComponentManager componentManager;
    /**
     * Guards the injection block so the three dependencies below are fetched at most once per
     * instance.
     */
    public boolean injected;
    /**
     * These three are filled by injection in the constructor or by their setters; their getters
     * throw while a value is still null.
     */
    public PreferenceRepository repository;
    public SearchEngineProvider searchEngineProvider;
    public SearchSuggestionRepository searchResultProvider;
    public final String tag;
    /**
     * Backs getLifecycle and is driven only by attach and detach, so work launched in its
     * lifecycle scope lives from attach to detach.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * Lazy state flow read through getFocus; the visibility collector started on attach reacts to
     * each value it holds.
     */
    private final Lazy focus;
    private final Lazy settingIconView;
    /**
     * Invoked when a site is to be opened; setOpenSite can replace it but rejects null.
     */
    public Function1 openSite;
    /**
     * Assigned only when all six child views are found; otherwise the constructor throws before it
     * is set.
     */
    public final WidgetMaterialSearchViewBinding binding;
    /**
     * These four lazies are built on first access, so no adapter or layout manager exists until
     * the suggestion list first needs one.
     */
    public final Lazy adapterSearchEngine;
    public final Lazy adapterSearchResult;
    public final Lazy gridLayoutManager;
    public final Lazy linearLayoutManager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);
        Intrinsics.checkNotNullParameter(context, "context");
        if (!injected) {
            injected = true;
            // generatedComponent returns the Hilt view component, which is cast down to reach the
            // singleton component's providers.
            SingletonComponentImpl singletonComponent =
                    ((ReceiverComponentImpl) (MaterialSearchViewInjector) generatedComponent()).singletonComponent;
            repository = (PreferenceRepository) singletonComponent.repositoryProvider.get();
            searchEngineProvider = (SearchEngineProvider) singletonComponent.searchEngineProviderProvider.get();
            searchResultProvider = (SearchSuggestionRepository) singletonComponent.searchResultProviderProvider.get();
        }
        tag = "MaterialSearchView";
        lifecycleRegistry = new LifecycleRegistry(this);
        focus = LazyKt.lazy(FlowInitializers.FOCUS);
        settingIconView = LazyKt.lazy(new SearchViewLazyInitializer(this, 1));
        openSite = new OpenSiteCallback(3, this);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // view is the card root itself rather than this FrameLayout, which the CardView cast below
        // relies on.
        View view = layoutInflater.inflate(R.layout.widget_material_search_view, this, false);
        addView(view);
        CardView card = (CardView) view;
        // id is updated before each lookup, so when a lookup returns null it still holds the ID of
        // the first missing view; a layout without msvEditText, for example, fails with that
        // view's resource name.
        int id = R.id.msvClearIcon;
        ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.msvClearIcon);
        if (clearIcon != null) {
            id = R.id.msvEditText;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.msvEditText);
            if (editText != null) {
                id = R.id.msvEditTextBarrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.msvEditTextBarrier);
                if (barrier != null) {
                    id = R.id.msvLeftIcon;
                    ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.msvLeftIcon);
                    if (leftIcon != null) {
                        id = R.id.msvSettingIcon;
                        ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.msvSettingIcon);
                        if (settingIcon != null) {
                            id = R.id.searchSuggestions;
                            RecyclerView suggestions =
                                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchSuggestions);
                            if (suggestions != null) {
                                binding = new WidgetMaterialSearchViewBinding(card, card, clearIcon, editText, barrier, leftIcon, settingIcon,
                                        suggestions);
                                adapterSearchEngine = LazyKt.lazy(new SetupFunction(this, context));
                                adapterSearchResult = LazyKt.lazy(new SearchViewLazyInitializer(this, 0));
                                gridLayoutManager = LazyKt.lazy(new LayoutManagerInitializer(context, 2));
                                linearLayoutManager = LazyKt.lazy(new LayoutManagerInitializer(context, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the remembered id into
        // readable text for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final SearchEngineAdapter getAdapterSearchEngine() {
        return (SearchEngineAdapter) this.adapterSearchEngine.getValue();
    }

    private final SearchSuggestionAdapter getAdapterSearchResult() {
        return (SearchSuggestionAdapter) this.adapterSearchResult.getValue();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public final Function1 getOpenSite() {
        return openSite;
    }

    public final PreferenceRepository getRepository() {
        PreferenceRepository preferenceRepository = repository;
        // Throws UninitializedPropertyAccessException naming the field when neither injection nor
        // setRepository has supplied a value; the throw null after it is never reached.
        if (preferenceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        return preferenceRepository;
    }

    public final SearchEngineProvider getSearchEngineProvider() {
        SearchEngineProvider provider = searchEngineProvider;
        // Same uninitialized check as getRepository.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEngineProvider");
            throw null;
        }
        return provider;
    }

    public final SearchSuggestionRepository getSearchResultProvider() {
        SearchSuggestionRepository provider = searchResultProvider;
        // Same uninitialized check as getRepository.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultProvider");
            throw null;
        }
        return provider;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks the view as active while attached; every collector below is launched into the
        // lifecycle scope of this registry.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // Search engines
        MutableStateFlow searchEngineFlow = getSearchEngineProvider().searchEngines();
        // Being a state flow, the engine list delivers its current value as soon as collection
        // starts, and each later change is handed to SearchEngineIconCollector.
        FlowKt.launchIn(FlowKt.onEach(searchEngineFlow, new SearchEngineIconCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        this.binding.msvLeftIcon.setOnClickListener(new SearchViewClickListener(this, 1));
        this.binding.msvClearIcon.setOnClickListener(new SearchViewClickListener(this, 0));
        // Search text changes
        EditText suggestionEditText = this.binding.msvEditText;
        Intrinsics.checkNotNullExpressionValue(suggestionEditText, "binding.msvEditText");
        FlowWrapper searchSuggestionFlow = new FlowWrapper(TextViewTextChangeFlowKt.textChanges(suggestionEditText));
        FlowKt.launchIn(FlowKt.onEach(searchSuggestionFlow, new SearchTextChangedCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // Search query changes
        EditText queryEditText = this.binding.msvEditText;
        Intrinsics.checkNotNullExpressionValue(queryEditText, "binding.msvEditText");
        // Unlike the suggestion flow above, this text flow passes through distinctUntilChangedBy before
        // SearchQueryCoroutine sees it.
        Flow searchQueryFlow = FlowKt.distinctUntilChangedBy(
                new FlowWrapper(TextViewTextChangeFlowKt.textChanges(queryEditText)), String::valueOf);
        FlowKt.launchIn(FlowKt.onEach(searchQueryFlow, new SearchQueryCoroutine(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // Focus changes starting from the current focus state
        EditText focusEditText = this.binding.msvEditText;
        Intrinsics.checkNotNullExpressionValue(focusEditText, "binding.msvEditText");
        // Focus events of the edit text go to SearchFocusCollector; this stream is separate from
        // the shared focus state flow collected further below.
        FlowWrapper searchFocusFlow = new FlowWrapper(ViewFocusChangedFlowKt.focusChanges(focusEditText));
        FlowKt.launchIn(FlowKt.onEach(searchFocusFlow, new SearchFocusCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // Editor actions
        EditText actionEditText = this.binding.msvEditText;
        Intrinsics.checkNotNullExpressionValue(actionEditText, "binding.msvEditText");
        // callbackFlow registers the editor action listener through EditorActionsBlock; conflate
        // keeps only the newest pending action while SearchSubmitCollector is still busy, so a
        // burst of actions can collapse to the last one.
        Flow imeActionBinderFlow = FlowKt.conflate(FlowKt.callbackFlow(
                new EditorActionsBlock(actionEditText, ViewLambdas.EDITOR_ACTION_FILTER, null)));
        FlowKt.launchIn(FlowKt.onEach(imeActionBinderFlow, new SearchSubmitCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // Search focus visibility
        MutableStateFlow searchVisibilityFlow = getFocus();
        FlowKt.launchIn(FlowKt.onEach(searchVisibilityFlow, new SearchVisibilityCoroutine(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));
        // getLayoutTransition returns null unless the card's layout sets one, so msvCard must
        // carry a LayoutTransition; enabling CHANGING also animates the card when it resizes
        // without children being added or removed.
        LayoutTransition cardTransition = ((CardView) findViewById(R.id.msvCard)).getLayoutTransition();
        cardTransition.enableTransitionType(LayoutTransition.CHANGING);
    }

    public final void setOpenSite(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "<set-?>");
        this.openSite = function;
    }

    /**
     * Like setOpenSite, these three setters replace the injected value and throw on null.
     */
    public final void setRepository(PreferenceRepository preferenceRepository) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "<set-?>");
        this.repository = preferenceRepository;
    }

    public final void setSearchEngineProvider(SearchEngineProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        this.searchEngineProvider = provider;
    }

    public final void setSearchResultProvider(SearchSuggestionRepository provider) {
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        this.searchResultProvider = provider;
    }

    private final GridLayoutManager getGridLayoutManager() {
        return (GridLayoutManager) this.gridLayoutManager.getValue();
    }

    private final LinearLayoutManager getLinearLayoutManager() {
        return (LinearLayoutManager) this.linearLayoutManager.getValue();
    }

    private final String getSearchQuery() {
        WidgetMaterialSearchViewBinding viewBinding = this.binding;
        // Returns an empty string rather than null when the edit text has no Editable.
        return viewBinding.msvEditText.getText() == null ? "" : viewBinding.msvEditText.getText().toString();
    }

    public final MutableStateFlow<Boolean> getFocus() {
        // Every call returns the same flow instance, created on the first call.
        return (MutableStateFlow<Boolean>) this.focus.getValue();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final ImageView getSettingIconView() {
        return (ImageView) this.settingIconView.getValue();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED cancels the lifecycle scope, which stops every collector started in
        // onAttachedToWindow.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Shows the suggestion list if it is gone and switches it to the grid
     * layout with the search engine adapter.
     */
    public static void updateSuggestionList(MaterialSearchView materialSearchView) {
        Intrinsics.checkNotNullParameter(materialSearchView, "this$0");
        WidgetMaterialSearchViewBinding viewBinding = materialSearchView.binding;
        // Only GONE is changed, so an INVISIBLE list stays invisible; the grid layout manager and
        // engine adapter are set again on every call, even when already in place.
        if (viewBinding.searchSuggestions.getVisibility() == View.GONE) {
            viewBinding.searchSuggestions.setVisibility(View.VISIBLE);
        }
        viewBinding.searchSuggestions.setLayoutManager(materialSearchView.getGridLayoutManager());
        viewBinding.searchSuggestions.setAdapter(materialSearchView.getAdapterSearchEngine());
    }

    /**
     * Static accessors let code outside the class reach the private lazies; the first call through
     * any of them creates the object.
     */
    public static final SearchSuggestionAdapter searchResultAdapterOf(MaterialSearchView materialSearchView) {
        return materialSearchView.getAdapterSearchResult();
    }

    public static final LinearLayoutManager linearLayoutManagerOf(MaterialSearchView materialSearchView) {
        return materialSearchView.getLinearLayoutManager();
    }

    public static final String searchQueryOf(MaterialSearchView materialSearchView) {
        return materialSearchView.getSearchQuery();
    }

    // The same three on the view itself, as the search code's Kotlin extension functions call them.
    public final SearchSuggestionAdapter searchResultAdapterOf() {
        return getAdapterSearchResult();
    }

    public final LinearLayoutManager linearLayoutManagerOf() {
        return getLinearLayoutManager();
    }

    public final String searchQueryOf() {
        return getSearchQuery();
    }

}
