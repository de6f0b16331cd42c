package com.garvevo.videodownloader.settings

import com.garvevo.videodownloader.settings.SettingsActivity.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SiteLoadingCoroutine(private val fragment: SettingsFragment, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {

    // The launched block: ClearHistoryReference launches this object in the fragment's scope.
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val repository = fragment.siteRepository
        // Clearing the history deletes every Site row, on the IO dispatcher so the calling thread
        // is not blocked. It needs the fragment already injected.
        withContext(Dispatchers.IO) { repository.dao.deleteAll() }
    }
}
