/*
 * Carries one response from the dialog into the download queue. It builds the VideoItem on
 * Dispatchers.Default and inserts it on Dispatchers.IO to get its stored id. It then enqueues the
 * item and restarts the main activity on Dispatchers.Main, and finally closes the executor
 * dispatcher it was given. DownloadVideoCoroutine packages these arguments as a suspend block. The
 * steps run one after another, so an item is queued only after it has been saved.
 */
package app.download.dialog

import android.content.Context
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import app.data.StateHolder
import app.preferences.PreferenceRepository
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadVideo(viewModel: DownloadDialogViewModel, context: Context, videoResponse: VideoResponse, prefsRepo:PreferenceRepository,videoItemRepository: StateHolder,executorDispatcher: ExecutorCoroutineDispatcher,dialogImpl: DownloadDialogFragment) {
    val videoItem = withContext(Dispatchers.Default) {
        buildVideoItem(videoResponse, prefsRepo, viewModel)
    }
    val id = withContext(Dispatchers.IO) {
        saveVideoItem(videoItem, videoItemRepository)
    }
    // The id is set before enqueueing so the queued item carries the id from the insert.
    videoItem.id = id
    withContext(Dispatchers.Main) {
        viewModel.enqueueDownload(context, videoItem)
    }
    withContext(Dispatchers.Main) {
        restartAppMainActivity(dialogImpl,context)
    }
    // The dispatcher passed in is closed after the last step, so it cannot run another download.
    executorDispatcher.close()
}

/**
 * The block launchLoad starts on its single-thread dispatcher: downloadVideo with the arguments
 * it was built with. The trailing continuation argument of the compiled form is not used.
 */
class DownloadVideoCoroutine(
    private val viewModel: DownloadDialogViewModel,
    private val context: Context,
    private val videoResponse: VideoResponse,
    private val prefsRepo: PreferenceRepository,
    private val videoItemRepository: StateHolder,
    private val executorDispatcher: ExecutorCoroutineDispatcher,
    private val dialogImpl: DownloadDialogFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, because downloadVideo switches dispatchers itself with withContext.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        downloadVideo(viewModel, context, videoResponse, prefsRepo, videoItemRepository, executorDispatcher, dialogImpl)
    }
}
