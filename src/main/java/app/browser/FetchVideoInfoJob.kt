/*
 * Hands one video response to the view model's fixer, along with the video info and load state
 * that it updates.
 */
package app.browser

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse

class FetchVideoInfoJob(private val viewModel: BrowserViewModel, private val response: VideoResponse)
{
    suspend operator fun invoke() {
        viewModel.fixVideoInfo.fixVideoInfo(response, viewModel.mutableVideoInfo, viewModel.loadState)
    }
}
