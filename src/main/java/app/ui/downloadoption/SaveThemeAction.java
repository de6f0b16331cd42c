/*
 * Saves and applies the light-mode switch state: each change sets the app-wide night mode through
 * AppCompatDelegate and stores the matching theme option string under the default-theme preference
 * key.
 */
package app.ui.downloadoption;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import com.garvevo.videodownloader.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveThemeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean checked;
    public final DownloadOptionFragment fragment;
    public final SharedPreferences preferences;
    /**
     * Indexes 0 and 1 are the light and dark option strings; the array must have at least two
     * entries.
     */
    public final String[] themeOptions;

    public SaveThemeAction(SharedPreferences sharedPreferences, DownloadOptionFragment downloadOptionFragment, String[] strArr, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.preferences = sharedPreferences;
        this.fragment = downloadOptionFragment;
        this.themeOptions = strArr;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SaveThemeAction saveThemeAction = new SaveThemeAction(preferences, fragment, themeOptions, completion);
        // The emitted Boolean is the switch state; it is copied into checked on each new instance,
        // because invokeSuspend reads only checked.
        saveThemeAction.checked = ((Boolean) obj).booleanValue();
        return saveThemeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveThemeAction) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any change is made.
        ResultKt.throwOnFailure(obj);
        String[] strArr = themeOptions;
        DownloadOptionFragment downloadOptionFragment = fragment;
        SharedPreferences sharedPreferences = preferences;
        // Checked means light, MODE_NIGHT_NO with option 0; unchecked means dark, MODE_NIGHT_YES
        // with option 1. Turning the switch off thus saves themeOptions[1], which onViewCreated
        // later reads back as an unchecked switch.
        if (checked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // apply writes the preference in the background, so the night mode is already changed
            // before the write is known to be on disk.
            sharedPreferences.edit().putString(downloadOptionFragment.getString(R.string.pref_key_default_theme), strArr[0]).apply();
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            sharedPreferences.edit().putString(downloadOptionFragment.getString(R.string.pref_key_default_theme), strArr[1]).apply();
        }
        return Unit.INSTANCE;
    }
}
