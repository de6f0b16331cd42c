/*
 * Coroutine body run for each boolean a flow emits: it hides the remove-ads preference of a
 * SettingsFragment when the value is true and shows it when the value is false. invoke creates a
 * new instance per emission that stores the value, then runs invokeSuspend directly.
 */
package com.garvevo.videodownloader.settings;

import androidx.preference.Preference;

import com.garvevo.videodownloader.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveAdsPreferenceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final SettingsActivity.SettingsFragment fragment;

    public RemoveAdsPreferenceUpdater(SettingsActivity.SettingsFragment settingsFragment,
                                      Continuation continuation) {
        super(2, continuation);
        fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final RemoveAdsPreferenceUpdater removeAdsPreferenceUpdater = new RemoveAdsPreferenceUpdater(fragment, continuation);
        removeAdsPreferenceUpdater.value = (Boolean) obj;
        return removeAdsPreferenceUpdater;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        boolean booleanValue = (Boolean) o;
        return ((RemoveAdsPreferenceUpdater) create(booleanValue,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure.
        ResultKt.throwOnFailure(obj);
        boolean z = value;
        Preference findPreference = fragment.findPreference(
                fragment.getString(R.string.pref_key_remove_ads));
        // If the remove-ads key is not on the screen, the emission is ignored.
        if (findPreference != null) {
            // Unlike the privacy-options updater, this sets visibility on every emission, even
            // when it already matches.
            findPreference.setVisible(!z);
        }
        return Unit.INSTANCE;
    }
}
