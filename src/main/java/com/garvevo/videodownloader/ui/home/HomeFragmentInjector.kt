/*
 * Sets HomeFragment's seven injected fields, each from a provider of the singleton component
 * reached through the fragment's component.
 */
package com.garvevo.videodownloader.ui.home

import app.ads.InterstitialAdLoader
import app.ads.InterstitialAdLoaderWithRetry
import app.ads.RewardedInterstitialAdLoader
import app.billing.BillingManager
import app.data.AddFreeManager
import app.data.SiteRepository
import app.injection.ViewModelComponentImpl
import app.reporting.ReportingRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * HomeFragment's member injection, written by hand in place of the code Hilt would generate (no
 * Hilt code generation runs here). The fragment's component is the one Hilt's
 * FragmentComponentManager asks the activity's component for (app.injection.ViewModelComponentImpl);
 * every @Inject field comes from a singleton provider (ids as in ProviderSwitch).
 */
internal object HomeFragmentInjector {
    fun inject(fragment: HomeFragment) {
        // The fragment must be attached. The cast fails if its component is any class other than
        // ViewModelComponentImpl.
        val component = FragmentComponentManager(fragment).generatedComponent() as ViewModelComponentImpl
        val singletonComponent = component.singletonComponent
        // Field names differ from their types (myBillingClient, simpleDataStore, failureLogger,
        // localRepository), so trace a dependency by its type.
        fragment.myBillingClient = singletonComponent.billingManagerProvider.get() as BillingManager // (1)
        fragment.simpleDataStore = singletonComponent.addFreeManagerProvider.get() as AddFreeManager // (2)
        fragment.failureLogger = singletonComponent.reportingRepositoryProvider.get() as ReportingRepository // (14)
        fragment.localRepository = singletonComponent.siteRepositoryProvider.get() as SiteRepository // (13)
        // The same singleton provider HistoryFragmentInjector uses, so both screens hold one
        // interstitial loader.
        fragment.interstitialAdLoader = singletonComponent.interstitialAdLoaderProvider.get() as InterstitialAdLoader // (6)
        fragment.rewardedAdLoader = singletonComponent.downloadTaskProvider.get() as RewardedInterstitialAdLoader // (4)
        fragment.interstitialAdLoaderWithRetry =
            singletonComponent.downloadManagerProvider.get() as InterstitialAdLoaderWithRetry // (5)
    }
}
