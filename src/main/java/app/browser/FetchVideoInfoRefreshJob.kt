/*
 * Makes the same fixer call as FetchVideoInfoJob, shaped as a suspend (CoroutineScope) -> Unit
 * block so it can be passed straight to launch or invoked directly.
 */
package app.browser

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchVideoInfoRefreshJob(private val viewModel: BrowserViewModel, private val response: VideoResponse)
    : suspend (CoroutineScope) -> Unit
{
    /** Java call form FetchVideoInfoRefreshJob(viewModel, response, null): the job as a block for launch. */
    constructor(viewModel: BrowserViewModel, response: VideoResponse, completion: Continuation<*>?) : this(viewModel, response)

    // The launching scope is received but never used. Both entry points perform only the
    // fixVideoInfo call.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.fixVideoInfo.fixVideoInfo(response, viewModel.mutableVideoInfo, viewModel.loadState)
    }
}
