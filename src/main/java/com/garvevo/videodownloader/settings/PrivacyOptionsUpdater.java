/*
 * Coroutine body run for each boolean a flow emits; it shows or hides the privacy-options
 * preference of a SettingsFragment. invoke builds a fresh instance per emission through create,
 * which copies the fragment and the showPrivacyOptions flag and stores the emitted value. It then
 * runs invokeSuspend at once.
 */
package com.garvevo.videodownloader.settings;

import androidx.preference.Preference;

import com.garvevo.videodownloader.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivacyOptionsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this run; only create sets it.
     */
    public boolean value;
    public final SettingsActivity.SettingsFragment fragment;
    public final boolean showPrivacyOptions;

    public PrivacyOptionsUpdater(SettingsActivity.SettingsFragment settingsFragment, boolean showPrivacyOptions, Continuation continuation) {
        super(2, continuation);
        fragment = settingsFragment;
        this.showPrivacyOptions = showPrivacyOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final PrivacyOptionsUpdater privacyOptionsUpdater = new PrivacyOptionsUpdater(fragment,
                showPrivacyOptions, continuation);
        privacyOptionsUpdater.value = (Boolean) obj;
        return privacyOptionsUpdater;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        boolean booleanValue = (Boolean) o;
        return ((PrivacyOptionsUpdater) create(booleanValue,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean emitted = value;
        Preference findPreference = fragment.findPreference(
                fragment.getString(R.string.pref_key_privacy_options));
        if (findPreference != null) {
            // The preference shows only when the emission is false and showPrivacyOptions is true;
            // for example, false and true give visible, while an emitted true hides it whatever
            // the flag is.
            boolean visible = !emitted & showPrivacyOptions;
            // Only a real change is applied; setVisible then has the list refreshed once.
            if (findPreference.isVisible() != visible) {
                findPreference.setVisible(visible);
            }
        }
        return Unit.INSTANCE;
    }
}
