/*
 * Bound zero-argument function that starts a SiteLoadingCoroutine for the fragment on the IO
 * dispatcher and shows the history-cleared snackbar.
 */
package com.garvevo.videodownloader.settings;

import com.garvevo.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ClearHistoryReference extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        final SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.receiver;
        settingsFragment.getClass();
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first; the snackbar below does not wait for it to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SiteLoadingCoroutine(settingsFragment, null));
        settingsFragment.showSnackbar(R.string.pref_clear_history_cleaned);
        return Unit.INSTANCE;
    }

    public ClearHistoryReference(Object obj) {
        super(0, obj, SettingsActivity.SettingsFragment.class, "clearHistory", "clearHistory()V", 0);
    }

}
