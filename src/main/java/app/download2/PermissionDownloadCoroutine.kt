/*
 * Runs when the user asks to download the selected video. It disables the download button and, on
 * Android 9 and lower, first requests storage permissions. It then finds the adapter's selected
 * video and either starts the download at once for ad-free users or shows a rewarded ad. That ad's
 * DownloadAction callback gets the same arguments plus the binding. Each early exit re-enables the
 * button, while the two paths that go ahead leave it disabled here.
 */
package app.download2

import android.Manifest
import android.os.Build
import android.util.Log
import android.widget.Toast
import app.ads.RewardedInterstitialAdLoader
import app.data.AddFreeManager
import app.data.StateHolder
import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding
import app.media.DialogUtils
import app.permissions.PermissionGranted
import app.permissions.PermissionRequester
import app.preferences.PreferenceRepository
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse

suspend fun permissionDownloadCoroutine(
    binding: FragmentDownloadDialogBinding,
    fragment: DownloadDialogFragment,
    viewModel: DownloadDialogViewModel,
    addFree: AddFreeManager,
    settings: PreferenceRepository,
    downloader: StateHolder,
    rewardedLoader: RewardedInterstitialAdLoader
) {
    // Disabled before suspending on the permission request, so further taps are ignored until a
    // path below re-enables it.
    binding.downloadButton.isEnabled = false
    // Storage permissions are only requested up to Android 9
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        val context = fragment.requireContext()
        val permissionResult = PermissionRequester.request(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Any result other than PermissionGranted shows the explanation dialog and stops.
        if (permissionResult !is PermissionGranted) {
            DialogUtils.showMessage(
                context,
                R.string.dialog_storage_permission_title,
                R.string.dialog_storage_permission_message
            )
            binding.downloadButton.isEnabled = true
            return
        }
    }
    // indexOfFirst yields -1 when no video's first media URL equals selectedUrl, and the range
    // check sends that case to the toast branch.
    val selectedIndex =
        viewModel.videoAdapter.videos.indexOfFirst { it.mediaUrlList.first() == viewModel.videoAdapter.selectedUrl }
    if (selectedIndex in 0 until viewModel.videoAdapter.videos.size) {
        val videoItem = viewModel.videoAdapter.videos[selectedIndex]
        if (addFree.isAddFree) {
            viewModel.startDownload(
                fragment.requireContext(),
                fragment,
                videoItem,
                settings,
                downloader
            )
        } else {
            val activity = fragment.requireActivity()
            val callback = DownloadAction(
                viewModel = viewModel,
                fragment = fragment,
                videoResponse = videoItem,
                settings = settings,
                downloader = downloader,
                binding = binding
            )
            // Starting the download is left to the callback, and the button stays disabled here.
            rewardedLoader.showAd(
                activity,
                callback
            )
        }
    } else {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.dsf_toast_please_select_video_first),
            Toast.LENGTH_SHORT
        ).show()
        binding.downloadButton.isEnabled = true
        Log.e(
            viewModel.tag,
            "setupVideoList: invalid position selected to download "
        )
    }
}
