/*
 * Starts a download through launchLoad with the response saved earlier in
 * viewModel.tmpVideoResponse. requireContext throws if the fragment is detached.
 */
package app.download.dialog

import app.data.StateHolder
import app.preferences.PreferenceRepository

suspend fun startDownload(viewModel: DownloadDialogViewModel, dialogImpl: DownloadDialogFragment, prefsRepo: PreferenceRepository, videoItemRepository: StateHolder) {
        viewModel.launchLoad(dialogImpl.requireContext(), dialogImpl, viewModel.tmpVideoResponse, prefsRepo, videoItemRepository)
}
