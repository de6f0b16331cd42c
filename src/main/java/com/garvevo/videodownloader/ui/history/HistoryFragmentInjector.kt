/*
 * Fills HistoryFragment's four injected fields from the singleton component, reached through the
 * fragment's own component.
 */
package com.garvevo.videodownloader.ui.history

import app.ads.InterstitialAdLoader
import app.data.AddFreeManager
import app.data.SiteRepository
import app.injection.ViewModelComponentImpl
import app.session.SessionManager
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * HistoryFragment's member injection, written by hand in place of the code Hilt would generate
 * (no Hilt code generation runs here), as HomeFragmentInjector does for HomeFragment: every @Inject
 * field comes from a singleton provider (ids as in ProviderSwitch).
 */
internal object HistoryFragmentInjector {
    fun inject(fragment: HistoryFragment) {
        // Needs an attached fragment, since its component comes from its host; the cast fails for
        // any other component class.
        val component = FragmentComponentManager(fragment).generatedComponent() as ViewModelComponentImpl
        val singletonComponent = component.singletonComponent
        fragment.siteRepository = singletonComponent.siteRepositoryProvider.get() as SiteRepository // (13)
        fragment.interstitialAdLoader = singletonComponent.interstitialAdLoaderProvider.get() as InterstitialAdLoader // (6)
        fragment.addFreeManager = singletonComponent.addFreeManagerProvider.get() as AddFreeManager // (2)
        // The field named remoteConfig receives the SessionManager. Each provider is the
        // singleton's, so these instances are shared with other screens.
        fragment.remoteConfig = singletonComponent.remoteConfigProvider.get() as SessionManager // (8)
    }
}
