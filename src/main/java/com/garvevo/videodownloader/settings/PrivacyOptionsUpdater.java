package com.garvevo.videodownloader.settings;

import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.b0_2;

import com.garvevo.videodownloader.R;

import dagger.hilt.android.internal.managers.i_2;

import callbacks.BinaryCallback;

import continuation.ContinuationHandle;

import coroutines.CoroutineLambda;

import values.UnitValue;

/**
 * Coroutine body that shows the privacy-options preference only when showPrivacyOptions is true
 * and the emitted value is false.
 */
public final class PrivacyOptionsUpdater extends CoroutineLambda implements BinaryCallback {
    public boolean value;
    public final SettingsActivity.SettingsFragment fragment;
    public final boolean showPrivacyOptions;

    public PrivacyOptionsUpdater(SettingsActivity.SettingsFragment settingsFragment, boolean z, ContinuationHandle continuation) {
        super(2, continuation);
        fragment = settingsFragment;
        showPrivacyOptions = z;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        final PrivacyOptionsUpdater privacyOptionsUpdater = new PrivacyOptionsUpdater(fragment,
                showPrivacyOptions, continuation);
        // Each emission gets a fresh instance carrying the emitted Boolean, which invokeSuspend
        // reads.
        privacyOptionsUpdater.value = (Boolean) obj;
        return privacyOptionsUpdater;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        boolean booleanValue = (Boolean) o;
        return ((PrivacyOptionsUpdater) create(booleanValue,
                (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.n0(obj);
        boolean z = value;
        Preference findPreference = fragment.findPreference(
                fragment.getString(R.string.pref_key_privacy_options));
        // If the preference is not in the screen, nothing happens.
        if (findPreference != null) {
            // value=false with showPrivacyOptions=true gives true. Every other pair gives false.
            boolean z2 = !z & showPrivacyOptions;
            // Only a real change reposts. The pending runnable is removed before posting, so at
            // most one copy is queued.
            if (findPreference.b0 != z2) {
                findPreference.b0 = z2;
                b0_2 preferenceGroupAdapter = findPreference.l0;
                if (preferenceGroupAdapter != null) {
                    Handler handler = preferenceGroupAdapter.h;
                    Runnable runnable = preferenceGroupAdapter.i;
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
