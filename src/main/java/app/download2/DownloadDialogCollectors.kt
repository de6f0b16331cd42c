/*
 * Turns each click or load-state emission into one call of a Java job or of the
 * permission-and-download routine. The class forms take their dependencies in constructors, and
 * the function forms build a suspend lambda over the fragment. Each Java job is called directly
 * with a null continuation rather than launched, and its return value is dropped.
 */
package app.download2

import app.ads.RewardedInterstitialAdLoader
import app.browser.BrowserViewModel
import app.data.AddFreeManager
import app.data.StateHolder
import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding
import app.preferences.PreferenceRepository
import app.reporting.ReportingRepository
import app.ui.button.LoadState

/*
 * The download sheet's click and state collectors, under the names DownloadDialogFragment gives
 * them. Each runs the sheet's Java job for that event (or the download coroutine) once per event.
 */

/** Cancel on the video list: closes the sheet. */
class VideoListCancelClicksFlow(private val fragment: DownloadDialogFragment) : suspend (Unit) -> Unit {
    /**
     * The Unit click carries no data; each emission builds a new CloseFragmentJob for the same
     * fragment.
     */
    override suspend fun invoke(click: Unit) {
        CloseFragmentJob(fragment, null).invoke(Unit, null)
    }
}

/** Download on the video list: asks for storage permission, then downloads the selected video. */
class VideoListDownloadClicksCoroutine(
    private val binding: FragmentDownloadDialogBinding,
    private val fragment: DownloadDialogFragment,
    private val viewModel: DownloadDialogViewModel,
    private val addFree: AddFreeManager,
    private val settings: PreferenceRepository,
    private val downloader: StateHolder,
    private val rewardedLoader: RewardedInterstitialAdLoader,
) : suspend (Unit) -> Unit {
    /**
     * Suspends until permissionDownloadCoroutine returns, so the collector takes the next click
     * only after this one is handled.
     */
    override suspend fun invoke(click: Unit) {
        permissionDownloadCoroutine(binding, fragment, viewModel, addFree, settings, downloader, rewardedLoader)
    }
}

/** "Play video" on the no-video panel: closes the sheet so the video can be played on the page. */
class PlayVideoClicksFlow(private val fragment: DownloadDialogFragment) : suspend (Unit) -> Unit {
    /**
     * Uses DismissDialogJob, not the close job of the cancel button, for the same fragment.
     */
    override suspend fun invoke(click: Unit) {
        DismissDialogJob(fragment, null).invoke(Unit, null)
    }
}

/** "Already playing" on the no-video panel: reports the page and shows the "link reported" panel. */
class ReportLinkClicksCoroutine(
    private val fragment: DownloadDialogFragment,
    private val viewModel: DownloadDialogViewModel,
    private val binding: FragmentDownloadDialogBinding,
    private val onShown: Function1<Any?, Any?>,
    private val reporter: ReportingRepository,
    private val browserViewModel: BrowserViewModel?,
) : suspend (Unit) -> Unit {
    /**
     * Each tap builds a new ReportLinkJob with the same inputs; browserViewModel is passed on as
     * given, null included.
     */
    override suspend fun invoke(click: Unit) {
        ReportLinkJob(fragment, viewModel, binding, onShown, reporter, browserViewModel, null).invoke(Unit, null)
    }
}

/** OK on the "link reported" panel: closes the sheet. */
fun buttonReportLinkViewOkClicksCoroutine(fragment: DownloadDialogFragment): suspend (Unit) -> Unit = {
    DismissFragmentJob(fragment, null).invoke(Unit, null)
}

/** OK on the Instagram notice: closes the sheet. */
fun instagramViewOkClicksCoroutine(fragment: DownloadDialogFragment): suspend (Unit) -> Unit = {
    HideFragmentJob(fragment, null).invoke(Unit, null)
}

/** Each load state of the page: shows the panel that fits the page's current videos. */
fun downloadDialogUpdateCoroutine(fragment: DownloadDialogFragment): suspend (LoadState) -> Unit = { state ->
    DownloadDialogUpdateJob(fragment, null).invoke(state, null)
}
