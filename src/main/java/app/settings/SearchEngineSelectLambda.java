/*
 * Handles a pick from a search-engine list dialog. The engine at the chosen index of the holder
 * provider's engines list is logged, pushed into the provider's MutableStateFlow so its collectors
 * receive the new choice, and shown by name as the preference summary. The index has to fall
 * inside the engines list, or the list lookup throws before anything changes.
 */
package app.settings;

import android.util.Log;

import androidx.preference.Preference;

import app.search.SearchEngine;

import com.afollestad.materialdialogs.MaterialDialog;

import holders.SearchEngineDialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchEngineSelectLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final SearchEngineDialogHolder owner;
    public final Preference preference;

    public SearchEngineSelectLambda(SearchEngineDialogHolder owner, Preference preference) {
        super(3);
        this.owner = owner;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object dialogObj, Object index, Object value) {
        MaterialDialog dialog = (MaterialDialog) dialogObj;
        // The index arrives boxed as a Number and is unboxed once. The same value then serves the
        // log, the flow update and the summary.
        int selectedIndex = ((Number) index).intValue();
        CharSequence text = (CharSequence) value;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "text");
        SearchEngineDialogHolder holder = owner;
        Log.i(holder.tag, "onPreferenceClick: Selected Search Engine = " + ((SearchEngine) holder.searchEngineProvider.engines.get(selectedIndex)).name);
        MutableStateFlow flow = holder.searchEngineProvider.getSearchEngines();
        Object engine = holder.searchEngineProvider.engines.get(selectedIndex);
        // A StateFlow does not emit again when the new value equals the current one, so re-picking
        // the current engine only refreshes the summary.
        flow.setValue(engine);
        String newValue = ((SearchEngine) holder.searchEngineProvider.engines.get(selectedIndex)).name;
        preference.setSummary(newValue);
        return Unit.INSTANCE;
    }
}
