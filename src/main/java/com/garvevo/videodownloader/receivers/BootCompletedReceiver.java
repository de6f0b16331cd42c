/*
 * Starts DownloadService as a foreground service whenever a broadcast reaches this receiver,
 * unless the auto-start preference is stored as false. The platform creates the receiver, so
 * onReceive first calls inject, which fetches PreferenceRepository from the application's Hilt
 * singleton component once and keeps it in the field. The repository's context and preferences
 * then supply the preference key and the stored flag.
 */
package com.garvevo.videodownloader.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.downloadService.DownloadService;

import kotlin.jvm.internal.Intrinsics;
import singleton.SingletonComponent;

import app.injection.SingletonComponentImpl;

import app.preferences.PreferenceRepository;
import androidx.core.content.ContextCompat;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public final class BootCompletedReceiver extends BroadcastReceiver {

    public PreferenceRepository preferenceRepository;

    /**
     * Volatile so that the unlocked first check in inject sees a write made under the lock by
     * another thread.
     */
    public volatile boolean injected = false;

    public final Object injectionLock = new Object();

    public final String TAG;

    public BootCompletedReceiver() {
        TAG = "BootCompletedReceiver";
    }

    // Resolves the preference repository from the application's component on first use.
    public final void inject(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    Object[] formatArgs = new Object[1];
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean hasComponent = application instanceof GeneratedComponentManager;
                    formatArgs[0] = application.getClass();
                    if (!hasComponent) {
                        // Only an Application that implements GeneratedComponentManager exposes
                        // the component, so any other Application class fails here with its class
                        // name in the message.
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                                formatArgs));
                    }
                    preferenceRepository = (PreferenceRepository) ((SingletonComponentImpl) (SingletonComponent) ((GeneratedComponentManager) application)
                            .generatedComponent()).preferenceRepositoryProvider.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        PreferenceRepository preferenceRepository = this.preferenceRepository;
        // A null field after inject means injection did not run; the helper throws, and throw null
        // just ends the branch for the compiler.
        if (preferenceRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceRepository");
            throw null;
        }
        String key = preferenceRepository.context.getString(R.string.pref_key_auto_start);
        // The default of true keeps auto start on until false is stored under that key.
        if (preferenceRepository.preferences.getBoolean(key, true)) {
            final Intent serviceIntent = new Intent(context, DownloadService.class);
            try {
                ContextCompat.startForegroundService(context, serviceIntent);
            } catch (Exception e) {
                Log.i(TAG, "onReceive: " + e.getMessage());
            }

        }
    }
}
