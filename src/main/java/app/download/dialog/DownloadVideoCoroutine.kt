package app.download.dialog

import android.content.Context
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import app.data.StateHolder
import app.preferences.PreferenceRepository
import app.eventloop.q0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Order matters: the item is stored first so its generated id is set before the download is
 * enqueued. Restart and close follow the enqueue.
 */
suspend fun downloadVideo(viewModel: DownloadDialogViewModel, context: Context, videoResponse: VideoResponse, prefsRepo:PreferenceRepository,videoItemRepository: StateHolder,sendChannel: q0_2,dialogImpl: DownloadDialogFragment) {
    val videoItem = withContext(Dispatchers.Default) {
        buildVideoItem(videoResponse, prefsRepo, viewModel)
    }
    val id = withContext(Dispatchers.IO) {
        saveVideoItem(videoItem, videoItemRepository)
    }
    videoItem.id = id
    withContext(Dispatchers.Main) {
        viewModel.enqueueDownload(context, videoItem)
    }
    withContext(Dispatchers.Main) {
        restartAppMainActivity(dialogImpl,context)
    }
    // Closed only after the enqueue and the restart have run.
    sendChannel.close()
}
