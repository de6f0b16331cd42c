package com.garvevo.videodownloader.settings

import com.garvevo.videodownloader.settings.SettingsActivity.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SiteLoadingCoroutine(private val fragment: SettingsFragment) {

    suspend fun invokeSuspend() {
        val repository = fragment.siteRepository
        // Loading runs on the IO dispatcher so the calling thread is not blocked. It needs the
        // fragment already injected.
        withContext(Dispatchers.IO) { repository.loadSites() }
    }
}
