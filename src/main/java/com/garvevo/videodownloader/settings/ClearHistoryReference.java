package com.garvevo.videodownloader.settings;

import com.garvevo.videodownloader.R;

import app.eventloop.DispatcherHolder;

import flows.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import references.BoundFunctionReference;

import scopes.LifecycleScopes;

/**
 * Bound reference to SettingsFragment.clearHistory. The receiver must be that fragment type.
 */
public final class ClearHistoryReference extends BoundFunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        final SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.receiver;
        settingsFragment.getClass();
        // The removal is launched on the dispatcher in the fragment's lifecycle scope. The
        // snackbar below is shown without waiting for it to finish.
        FlowUtils.launch(LifecycleScopes.getLifecycleScope(settingsFragment), DispatcherHolder.dispatcher, new SiteLoadingCoroutine(settingsFragment, null), 2);
        settingsFragment.showSnackbar(R.string.pref_clear_history_cleaned);
        return Unit.INSTANCE;
    }

    public ClearHistoryReference(Object obj) {
        super(obj, SettingsActivity.SettingsFragment.class, "clearHistory", "clearHistory()V");
    }

}
