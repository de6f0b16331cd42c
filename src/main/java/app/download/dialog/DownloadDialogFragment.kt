/*
 * Shows the download bottom sheet for one detected video while the parent browser's WebView is
 * paused. onCreate pauses the WebView, and onDismiss resumes it. onCreateView creates the view
 * model and binding and decodes the VideoResponse from the "keyData" JSON argument. onViewCreated
 * then starts metadata loading and wires both buttons. The decoded response is copied into
 * viewModel.tmpVideoResponse, which the later download steps read instead of the fragment field.
 */
package app.download.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import app.browser.BrowserFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import reactivecircus.flowbinding.android.view.clicks
import app.ads.RewardedInterstitialAdLoader
import app.data.AddFreeManager
import app.data.StateHolder
import app.databinding.DownloadBinding
import app.preferences.PreferenceRepository

@AndroidEntryPoint
class DownloadDialogFragment : BaseFragment() {

    lateinit var binding: DownloadBinding
    /**
     * Hilt injects these fields, and they are passed on to the top-level coroutine functions. The
     * ad-free flag is also read here to pick the button icon.
     */
    @Inject
    lateinit var preferenceRepository: PreferenceRepository
    @Inject
    lateinit var okHttpClient: OkHttpClient
    /**
     * This is null until onCreateView decodes the argument, and it stays null if the argument is
     * missing.
     */
    var videoResponse: VideoResponse? = null
    lateinit var viewModel: DownloadDialogViewModel
    @Inject
    lateinit var videoItemRepository: StateHolder
    @Inject
    lateinit var simpleDataStore: AddFreeManager
    @Inject
    lateinit var rewardVideoLoader: RewardedInterstitialAdLoader

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast throws unless the base class builds a BottomSheetDialog. The show listener
        // receives both the sheet and this fragment.
        val bottomSheetDialog = dialog as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog, this))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be shown as a child of BrowserFragment, otherwise the cast throws. The
        // pause here is undone in onDismiss.
        val browserImpl = parentFragment as BrowserFragment

        browserImpl.binding?.webView?.onPause()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[DownloadDialogViewModel::class.java]
        binding = DownloadBinding.bind(
            inflater.inflate(
                R.layout.fragment_download_dialog_single_item_bottom_sheet,
                container,
                false
            )
        )
        // A missing argument becomes "", for which Gson returns null. videoResponse then stays
        // null, and onViewCreated dismisses the dialog.
        val data = arguments?.getString("keyData", "") ?: ""
        videoResponse = Gson().fromJson(data, VideoResponse::class.java)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val browserImpl = parentFragment as BrowserFragment
        browserImpl.binding?.webView?.onResume()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // No return follows, but the let block below is skipped when the response is null, so
        // nothing else runs.
        if (videoResponse == null) dismiss()

        videoResponse?.let { response ->
            binding.apply {

                // INVISIBLE keeps the space of the real resolution and size views while the
                // shimmer placeholders show during metadata loading.
                shimmerResolution.visibility = View.VISIBLE
                resolution.visibility = View.INVISIBLE
                shimmerSize.visibility = View.VISIBLE
                size.visibility = View.INVISIBLE
                // Later steps read the response from here, so it is set before the download button
                // is wired.
                viewModel.tmpVideoResponse = response


                // This runs off the main thread but inside lifecycleScope, so loading is cancelled
                // along with the fragment.
                lifecycleScope.launch(Dispatchers.Default) {
                    prepareDownload(viewModel,this@DownloadDialogFragment,binding,response,okHttpClient)
                }

                videoListCancel.clicks()
                    .onEach { dismiss() }
                    .launchIn(lifecycleScope)

                // Each tap runs requestStoragePermission, which disables the button right away so
                // a second tap cannot start another download.
                videoListDownload.clicks()
                    .onEach {
                        requestStoragePermission(binding, this@DownloadDialogFragment, simpleDataStore,viewModel,preferenceRepository,videoItemRepository,rewardVideoLoader)
                    }
                    .launchIn(lifecycleScope)

                // Without the ad-free flag, the download goes through a rewarded ad, so the button
                // gets the ad icon. The cast throws if the layout's view is not a MaterialButton.
                if (!simpleDataStore.isAddFree){
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.watch_ad_icon
                    )
                    (videoListDownload as MaterialButton).icon = drawable
                }
            }
        }
    }

    companion object {
        const val NO_ARGS_FLAG = 0
    }

}
