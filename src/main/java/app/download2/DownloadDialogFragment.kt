/*
 * Shows the detected videos in a two-column grid inside a bottom sheet and routes each button's
 * clicks to a separate handler object through flows launched in the fragment's lifecycleScope.
 * While the sheet exists, the parent browser's WebView is paused, and it is resumed when the sheet
 * is dismissed, so the parent must be a BrowserFragment. onCreateView must run before
 * onViewCreated, because it assigns the lateinit binding and viewModel that every click handler
 * receives. The parent-scoped BrowserViewModel's loadState flow drives later updates of the sheet.
 */
package app.download2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.FragmentAction
import app.ads.RewardedInterstitialAdLoader
import app.browser.BrowserFragment
import app.browser.BrowserViewModel
import app.callbacks.CallbackDispatcher
import app.data.AddFreeManager
import app.data.StateHolder
import app.download.dialog.BaseFragment
import app.download.dialog.BottomSheetShowListener
import app.preferences.PreferenceRepository
import app.reporting.ReportingRepository
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

@AndroidEntryPoint
class DownloadDialogFragment : BaseFragment(1) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * The injected fields below are handed to the click handlers in onViewCreated. simpleDataStore
     * also decides which icon the download button shows.
     */
    @Inject
    lateinit var simpleDataStore: AddFreeManager

    @Inject
    lateinit var videoItemRepository: StateHolder

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    @Inject
    lateinit var failureLogger: ReportingRepository

    @Inject
    lateinit var rewardVideoLoader: RewardedInterstitialAdLoader

    @JvmField
    var rootView: View? = null
    /** The collector that keeps the shown video list current; replaced on each list update. */
    @JvmField
    var videoInfoJob: kotlinx.coroutines.Job? = null
    lateinit var binding: FragmentDownloadDialogBinding
    lateinit var viewModel: DownloadDialogViewModel
    /**
     * This is scoped to the parent fragment, so it is the same BrowserViewModel instance the
     * browser uses, not a copy owned by this dialog.
     */
    val downloadViewModel: BrowserViewModel by viewModels({ requireParentFragment() })

    /**
     * Installs a show listener on the sheet, so setup runs each time it appears, in addition to
     * the default creation done by the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast needs super.onCreateDialog to return a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog, this, 1))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (parentFragment as BrowserFragment).let {
            if (it.binding != null)
                it.binding!!.webView.onPause()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This view model is scoped to this dialog, unlike downloadViewModel. Its adapter is the
        // one the recycler shows below.
        viewModel = ViewModelProvider(this).get(DownloadDialogViewModel::class.java)

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_download_dialog, container, false)
        binding = FragmentDownloadDialogBinding.bind(rootView)
        return binding.root
    }

    /**
     * Mirrors onCreate: resumes the WebView that was paused there, again only if the parent's
     * binding is present.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as BrowserFragment).let {
            if (it.binding != null)
                it.binding!!.webView.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.videoListRecycler.let {
            // The 2 is the span count, so videos fill a grid two per row.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            it.layoutManager = gridLayoutManager
            it.adapter = viewModel.videoAdapter
        }

        // viewModel.videoAdapter is the recycler's adapter set above, so both settings apply to the list
        // being shown.
        viewModel.videoAdapter.setOnItemClickListener(CallbackDispatcher(12, viewModel.videoAdapter))
        viewModel.videoAdapter.setDiffCallback(VideoDiffCallback(0))

        // Every collector below is cancelled when the fragment's lifecycle is destroyed.
        binding.videoListCancel.clicks()
            .onEach(VideoListCancelClicksFlow(this))
            .launchIn(lifecycleScope)

        // conflate keeps only the latest click while the download handler is still suspended, so
        // rapid taps do not queue several downloads.
        binding.videoListDownload.clicks().conflate()
            .onEach(VideoListDownloadClicksCoroutine(binding, this@DownloadDialogFragment, viewModel, simpleDataStore, preferenceRepository, videoItemRepository, rewardVideoLoader))
            .launchIn(lifecycleScope)

        // Without ad-free access the download button shows the watch-ad icon
        if (!simpleDataStore.adFree) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.watch_ad_icon)
            (binding.videoListDownload as MaterialButton).icon = drawable
        }

        // These are copied into locals so the report handler gets fixed references instead of
        // reading the fields later.
        val logger = failureLogger
        val browserViewModel = downloadViewModel
        val reportAction = FragmentAction(4, this)

        binding.playVideo.clicks()
            .onEach(PlayVideoClicksFlow(this))
            .launchIn(lifecycleScope)

        binding.buttonAlreadyPlaying.clicks()
            .onEach(ReportLinkClicksCoroutine(this@DownloadDialogFragment, viewModel, binding, reportAction, logger, browserViewModel))
            .launchIn(lifecycleScope)

        binding.buttonReportLinkViewOk.clicks()
            .onEach(buttonReportLinkViewOkClicksCoroutine(this@DownloadDialogFragment))
            .launchIn(lifecycleScope)

        binding.instagramViewOk.clicks()
            .onEach(instagramViewOkClicksCoroutine(this@DownloadDialogFragment))
            .launchIn(lifecycleScope)

        // Each emission of the parent's loadState is passed to the update handler for as long as
        // the fragment lives.
        downloadViewModel?.loadState?.onEach(downloadDialogUpdateCoroutine(this@DownloadDialogFragment))?.launchIn(lifecycleScope)

    }

    /** Closes the sheet (the download sheet's jobs call it). */
    fun dismissDialog() {
        dismiss()
    }
}
