/*
 * Feeds the download dialog's video grid and drives its UI: updateVideoList fills the lazily
 * created adapter and keeps its selected URL valid, transitionLayout animates from the video card
 * to the loading view, and startDownload runs startDownloadCoroutine on a background thread.
 */
package app.download2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StateHolder
import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding
import app.preferences.PreferenceRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.Executors

class DownloadDialogViewModel : ViewModel() {
    val videoAdapter by lazy { VideoGridAdapter() }
    val tag = "DownloadDialogViewModel"

    fun startDownload(
        context: Context,
        fragment: DownloadDialogFragment,
        videoResponse: VideoResponse,
        settings: PreferenceRepository,
        downloader: StateHolder
    ) {
        // Each call makes a new single-thread executor, and its dispatcher is also passed on to
        // startDownloadCoroutine.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        viewModelScope.launch(dispatcher) {
            startDownloadCoroutine(
                this@DownloadDialogViewModel,
                context,
                videoResponse,
                settings,
                downloader,
                dispatcher,
                fragment
            )
        }
    }


    fun transitionLayout(videoCard: View?, loadingView: ConstraintLayout) {
        val transition = AutoTransition().apply {
            duration = 250 // in milliseconds
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Throws unless loadingView already has a ViewGroup parent.
        val rootView = loadingView.parent as ViewGroup

        // Called before the visibility changes so the swap from card to loading view animates over
        // 250 ms rather than jumping.
        TransitionManager.beginDelayedTransition(rootView, transition)
        videoCard?.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    fun updateVideoList(
        binding: FragmentDownloadDialogBinding,
        list: ArrayList<VideoResponse>
    ) {

        // An empty list leaves the title and the selection as they were.
        if (list.isNotEmpty()) {
            // Taken from the list as received, not from the name-sorted order the grid shows.
            val first = list.first()
            binding.videoTitle.text = first.name

            // Keeps the selection only if some item's first media URL equals it: with "b" selected
            // and first URLs "a" and "c", the selection resets to "a". Each item needs at least
            // one media URL, or first() throws.
            if (videoAdapter.selectedUrl.isEmpty()) {
                videoAdapter.setSelectedUrl(list.first().mediaUrlList.first())
            } else if (list.any { it.mediaUrlList.first() == videoAdapter.selectedUrl }.not()) {
                videoAdapter.setSelectedUrl(list.first().mediaUrlList.first())
            }
        }

        val sortedList = list.sortedBy { it.name }.toMutableList()

        BaseQuickAdapter.submitItems(
            videoAdapter, sortedList
        )
    }

    companion object {
        /** transitionLayout as the Java jobs call it, with the view model first. */
        @JvmStatic
        fun transitionLayout(viewModel: DownloadDialogViewModel, videoCard: View?, loadingView: ConstraintLayout) {
            viewModel.transitionLayout(videoCard, loadingView)
        }
    }
}
