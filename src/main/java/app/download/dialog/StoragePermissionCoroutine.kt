/*
 * Handles a tap on the download button. It first disables the button, and on Android 9 and lower
 * it asks for read and write storage access. When access is allowed, or on newer versions, ad-free
 * users go straight to launchLoad. Other users are shown a rewarded ad whose RewardCallback holds
 * everything the download needs. A refusal shows an explanation dialog and re-enables the button.
 */
package app.download.dialog

import android.Manifest
import android.os.Build
import com.garvevo.videodownloader.R
import app.data.AddFreeManager
import app.data.StateHolder
import app.ads.RewardedInterstitialAdLoader
import app.databinding.DownloadBinding
import app.preferences.PreferenceRepository
import app.media.DialogUtils
import app.permissions.PermissionRequester
import app.permissions.PermissionGranted

suspend fun requestStoragePermission(binding: DownloadBinding, dialogImpl: DownloadDialogFragment, simpleDataStore: AddFreeManager,viewModel: DownloadDialogViewModel,prefsRepo:PreferenceRepository, videoItemRepository: StateHolder,rewardVideoLoader :RewardedInterstitialAdLoader) {
        binding.videoListDownload.isEnabled = false
        // Storage is requested only up to API 28, so API 28 asks for access while API 29 skips the
        // request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            when (PermissionRequester.request(dialogImpl.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                is PermissionGranted -> {
                    if (simpleDataStore.isAddFree) {
                        viewModel.launchLoad(dialogImpl.requireContext(), dialogImpl, viewModel.tmpVideoResponse,prefsRepo,videoItemRepository)
                    } else {
                            // The binding is passed along so the callback can work with the
                            // still-disabled button.
                            rewardVideoLoader.showAd(dialogImpl.requireActivity(), RewardCallback(viewModel,dialogImpl,prefsRepo,videoItemRepository,binding))
                    }
                }
                else -> {
                    DialogUtils.showDialog(dialogImpl.requireContext(), R.string.dialog_storage_permission_title, R.string.dialog_storage_permission_message)
                    // The button is re-enabled so the user can try again after granting access.
                    binding.videoListDownload.isEnabled = true
                }
            }
        } else {
            if (simpleDataStore.isAddFree) {
                viewModel.launchLoad(dialogImpl.requireContext(), dialogImpl,viewModel.tmpVideoResponse,prefsRepo,videoItemRepository)
            } else {
                    rewardVideoLoader.showAd(dialogImpl.requireActivity(), RewardCallback(viewModel,dialogImpl,prefsRepo,videoItemRepository,binding))

            }
        }
}
