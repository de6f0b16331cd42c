/*
 * Forwards its arguments unchanged to the view model's startDownload, adding only the fragment's
 * context.
 */
package app.download2

import app.data.StateHolder
import app.preferences.PreferenceRepository
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse

suspend fun startDownloadFromFragment(
    viewModel: DownloadDialogViewModel,
    fragment: DownloadDialogFragment,
    videoResponse: VideoResponse,
    settings: PreferenceRepository,
    downloader: StateHolder
) {
    // Call only while the fragment is attached, since requireContext throws otherwise.
    viewModel.startDownload(
        fragment.requireContext(),
        fragment,
        videoResponse,
        settings,
        downloader
    )
}
