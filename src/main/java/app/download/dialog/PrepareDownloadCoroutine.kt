/*
 * Passes the dialog, its binding, the response and the HTTP client to the view model's
 * loadMetadata. The fragment calls this on Dispatchers.Default.
 */
package app.download.dialog

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import app.databinding.DownloadBinding
import okhttp3.OkHttpClient

suspend fun prepareDownload(viewModel: DownloadDialogViewModel,dialogImpl: DownloadDialogFragment,binding: DownloadBinding,videoResponse: VideoResponse,okHttpClient: OkHttpClient) {
    viewModel.loadMetadata(dialogImpl,binding,videoResponse,okHttpClient)

}
