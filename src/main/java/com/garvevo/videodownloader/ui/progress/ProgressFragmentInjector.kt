/*
 * Fills ProgressFragment's four injected fields from the app's singleton component, reached
 * through the fragment's own generated component. These fields are assigned only here, so they
 * hold nothing until inject has run.
 */
package com.garvevo.videodownloader.ui.progress

import app.ads.InterstitialAdLoader
import app.data.AddFreeManager
import app.data.StateHolder
import app.injection.ViewModelComponentImpl
import app.session.SessionManager
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * ProgressFragment's member injection, written by hand in place of the code Hilt would generate
 * (no Hilt code generation runs here), as HomeFragmentInjector does for HomeFragment: every @Inject
 * field comes from a singleton provider (ids as in ProviderSwitch).
 */
internal object ProgressFragmentInjector {
    fun inject(fragment: ProgressFragment) {
        // The cast assumes the fragment's component is ViewModelComponentImpl; any other component
        // type throws ClassCastException before any field is set.
        val component = FragmentComponentManager(fragment).generatedComponent() as ViewModelComponentImpl
        val singletonComponent = component.singletonComponent
        // Each provider result is cast to its field's type, so a provider of another type throws
        // here and leaves the later fields unset.
        fragment.repository = singletonComponent.videoItemRepositoryProvider.get() as StateHolder // (10)
        fragment.interstitialAdLoader = singletonComponent.interstitialAdLoaderProvider.get() as InterstitialAdLoader // (6)
        fragment.simpleDataStore = singletonComponent.addFreeManagerProvider.get() as AddFreeManager // (2)
        fragment.remoteConfig = singletonComponent.remoteConfigProvider.get() as SessionManager // (8)
    }
}
