/*
 * Hilt plumbing for the settings preference screen. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context so Hilt can resolve dependencies through it, and on attach fills
 * the SettingsActivity.SettingsFragment fields from the singleton component's providers. Attach
 * runs initComponentManager before injectOnce, and getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the host's. Because injectOnce casts this to
 * SettingsActivity.SettingsFragment, that is the only subclass it supports.
 */
package com.garvevo.videodownloader.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import app.ads.InterstitialAdLoader;

import app.billing.BillingManager;

import app.session.SessionManager;

import app.data.AddFreeManager;
import app.data.SiteRepository;

import app.injection.SingletonComponentImpl;
import app.injection.ViewModelComponentImpl;

import app.preferences.PreferenceRepository;

import app.search.SearchEngineProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {

    /**
     * Context wrapper that initComponentManager creates once from the host context; getContext
     * returns it.
     */
    public ContextWrapper componentManager;

    /**
     * Holds whether the library's getContext fix is disabled; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean shouldUseContextFix;

    /**
     * Created lazily under componentLock; volatile lets the outer null check skip the lock once
     * the field is set.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();

    /**
     * Set before the fields are filled, so a second attach or the other onAttach overload does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            shouldUseContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component must implement both SettingsComponent and ViewModelComponentImpl; its
            // singletonComponent supplies every provider used below.
            SettingsComponent settingsComponent = (SettingsComponent) generatedComponent();
            SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this;
            SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) settingsComponent).singletonComponent;
            settingsFragment.searchEngineProvider = (SearchEngineProvider) singletonComponent.searchEngineProviderProvider.get();
            PreferenceRepository preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
            settingsFragment.siteRepository = (SiteRepository) singletonComponent.siteRepositoryProvider.get();
            settingsFragment.simpleDataStore = (AddFreeManager) singletonComponent.addFreeManagerProvider.get();
            settingsFragment.interstitialAdLoader = (InterstitialAdLoader) singletonComponent.interstitialAdLoaderProvider.get();
            settingsFragment.adsHelper = (BillingManager) singletonComponent.billingManagerProvider.get();
            settingsFragment.remoteConfig = (SessionManager) singletonComponent.remoteConfigProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper manager = componentManager;
        // A retained fragment re-attached to another activity would keep a wrapper tied to the old
        // one, so that case is rejected; the first attach passes because the wrapper is still
        // null.
        boolean isSameActivity = manager == null || FragmentComponentManager.findActivity(manager) == activity;
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the wrapper context gives views inflated by this fragment the
        // Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !shouldUseContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
