package com.garvevo.videodownloader.settings;

import com.garvevo.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Bound reference to SettingsFragment.clearCache: invoke empties the app's cache folder and shows
 * the cleaned snackbar.
 */
public final class ClearCacheReference extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        final SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.receiver;
        // The app's cache folder is emptied.
        for (java.io.File file : settingsFragment.requireContext().getCacheDir().listFiles()) {
            kotlin.io.FilesKt.deleteRecursively(file);
        }
        settingsFragment.showSnackbar(R.string.pref_clear_cache_cleaned);
        return Unit.INSTANCE;
    }

    public ClearCacheReference(Object obj) {
        super(0, obj, SettingsActivity.SettingsFragment.class, "clearCache", "clearCache()V", 0);
    }
}
