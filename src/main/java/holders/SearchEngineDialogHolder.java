/*
 * Wires up the search-engine preference when the settings screen builds it. The constructor sets
 * the summary once from the provider's current value, then hands itself to the click dispatcher,
 * which later reads the provider and lifecycleOwner from it.
 */
package holders;

import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;

import app.callbacks.CallbackDispatcher;
import app.search.SearchEngine;
import app.search.SearchEngineProvider;

/**
 * The default-search-engine preference. Creating it shows the selected engine's name as the
 * summary and registers CallbackDispatcher kind 9 as the click listener, which opens the
 * single-choice list of engines; SearchEngineSelectLambda applies the choice. The dialog is bound
 * to lifecycleOwner. A missing preference is skipped.
 */
public final class SearchEngineDialogHolder {
    public final String tag;
    /** The engine provider, read as searchEngineProvider by the selection and as engineList by the dialog. */
    public final SearchEngineProvider searchEngineProvider;
    public final SearchEngineProvider engineList;
    public final LifecycleOwner lifecycleOwner;

    public SearchEngineDialogHolder(Preference preference, SearchEngineProvider provider, LifecycleOwner lifecycleOwner) {
        this.tag = "SearchEngineDialogHolder";
        this.searchEngineProvider = provider;
        this.engineList = provider;
        this.lifecycleOwner = lifecycleOwner;
        if (preference != null) {
            // Read only here, so a later engine change updates the summary only if other code sets
            // it again.
            SearchEngine selected = (SearchEngine) provider.getSearchEngines().getValue();
            // A null current engine leaves the summary as declared but still installs the click
            // listener.
            if (selected != null) {
                preference.setSummary(selected.name);
            }
            preference.setOnPreferenceClickListener(new CallbackDispatcher(9, this));
        }
    }
}
