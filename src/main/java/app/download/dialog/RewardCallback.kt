/*
 * Branches on the ad loader's result. Only the Boolean true starts the download, through the view
 * model with the response it kept in tmpVideoResponse. Any other value, null and false included,
 * launches the re-enabling job on the fragment's lifecycle scope. Returning Unit fits the (Any?)
 * -> Any shape.
 */
package app.download.dialog

import androidx.lifecycle.lifecycleScope
import app.data.StateHolder
import app.databinding.DownloadBinding
import app.preferences.PreferenceRepository

/**
 * What happens after the rewarded ad of the single-video sheet closes (the ad loader calls b with
 * true when the reward is due, or when no ad could be shown): the video is downloaded; otherwise
 * EnableButtonCoroutine shows the notice and enables the download button again.
 */
class RewardCallback(
    private val viewModel: DownloadDialogViewModel,
    private val fragment: DownloadDialogFragment,
    private val prefsRepo: PreferenceRepository,
    private val videoItemRepository: StateHolder,
    private val binding: DownloadBinding,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        if (value == true) {
            // requireContext throws if the fragment is no longer attached when the ad closes.
            viewModel.launchLoad(fragment.requireContext(), fragment, viewModel.tmpVideoResponse, prefsRepo, videoItemRepository)
        } else {
            fragment.lifecycleScope.launchBlock(EnableButtonCoroutine(fragment, binding, null))
        }
        return Unit
    }
}
