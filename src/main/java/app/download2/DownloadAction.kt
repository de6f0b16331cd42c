/*
 * Reacts to the ad loader's outcome. The Boolean true starts the download with the response,
 * settings and state holder captured at construction. Anything else, null included, only
 * re-enables the download button. Returning Unit fits the (Any?) -> Any shape.
 */
package app.download2

import app.data.StateHolder
import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding
import app.preferences.PreferenceRepository
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse

/**
 * What happens after the rewarded ad of the download sheet closes (the ad loader calls b with
 * true when the reward is due): the selected video is downloaded; otherwise the download button
 * is enabled again so the user can retry.
 */
class DownloadAction(
    private val viewModel: DownloadDialogViewModel,
    private val fragment: DownloadDialogFragment,
    private val videoResponse: VideoResponse,
    private val settings: PreferenceRepository,
    private val downloader: StateHolder,
    private val binding: FragmentDownloadDialogBinding,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        if (value == true) {
            // requireContext throws if the sheet was detached before the ad closed.
            viewModel.startDownload(fragment.requireContext(), fragment, videoResponse, settings, downloader)
        } else {
            binding.downloadButton.isEnabled = true
        }
        return Unit
    }
}
