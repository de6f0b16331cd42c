/*
 * Turns a parsed VideoResponse into the VideoItem that is stored and queued. The format comes from
 * parseType and the URL from the first media URL. The file name is the name after sanitizing and
 * truncating, and the folder is the saved preference. Headers come from the response, or from the
 * view model when the response has none.
 */
package app.download.dialog

import com.garvevo.videodownloader.data.VideoItem
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import app.media.MediaHelper
import app.preferences.PreferenceRepository

suspend fun buildVideoItem(videoResponse: VideoResponse, prefsRepo: PreferenceRepository, viewModel: DownloadDialogViewModel): VideoItem {
    // The check ignores case, so "HLS" gives "ts" and anything else, such as "dash", gives "mp4".
    // isM3U8 below uses the same test, so the two always agree.
    val downloadType = if (videoResponse.parseType.lowercase() == "hls") "ts" else "mp4"
    val downloadId = if (videoResponse.name.isNullOrEmpty() || videoResponse.name == "null") System.currentTimeMillis().toString() else videoResponse.name
    // Only the first URL is kept, and first() throws if mediaUrlList is empty.
    val downloadFileUrl = videoResponse.mediaUrlList.first()
    val downloadFileName =
        MediaHelper.truncateFilename(MediaHelper.sanitizeFilename((videoResponse.name)))
    val downloadLocation = prefsRepo.saveDir
    val videoThumbnail = videoResponse.thumbnailUrl
    val header = videoResponse.header ?: viewModel.buildRequestHeaders(videoResponse)
    val isM3U8 = videoResponse.parseType.lowercase() == "hls"
    val videoSize = videoResponse.size
    return VideoItem(
        downloadFileUrl, downloadFileName,
        downloadLocation, downloadType, isM3U8, videoSize, videoThumbnail, header
    )
}
