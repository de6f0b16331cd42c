package app.download2

import android.content.Context
import android.content.Intent
import android.util.Log
import app.data.StateHolder
import app.media.MediaSupport
import app.media.sanitizeFilename
import app.media.truncateFilename
import app.preferences.PreferenceRepository
import app.download2.newVideoItem as VideoItem
import com.garvevo.videodownloader.downloadService.DownloadService
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Builds a download item from a parsed video response, stores it to get an id, and asks
 * DownloadService to start that single download. The item is saved on the IO dispatcher first,
 * because its id must be set before it is serialized into the intent. After the service is
 * started, RestartMainJob runs on the main dispatcher and the caller's dispatcher is closed.
 */
suspend fun startDownloadCoroutine(
    viewModel: DownloadDialogViewModel,
    context: Context,
    videoResponse: VideoResponse,
    preferenceRepository: PreferenceRepository,
    videoItemRepository: StateHolder,
    dispatcher: ExecutorCoroutineDispatcher, fragment: DownloadDialogFragment,
) {
    // The match is case-insensitive. For example, parseType "HLS" becomes "hls" and gives "ts",
    // while any other value, including unknown ones, gives "mp4".
    val extension = when (videoResponse.parseType.toString().lowercase()) {
        "hls" -> "ts"
        "mp4" -> "mp4"
        else -> "mp4"
    }

    val videoItem = VideoItem(
        mediaUrl = videoResponse.mediaUrlList.first(),
        name = videoResponse.name.sanitizeFilename().truncateFilename(),
        saveLocation = preferenceRepository.getSaveLocation(),
        extension = extension,
        isHLS = (videoResponse.parseType.lowercase() == "hls"),
        fileSize = videoResponse.size,
        thumbnailUrl = videoResponse.thumbnailUrl,
        header = videoResponse.header ?: hashMapOf<String, String>().apply {
            this["Referer"] =
                if (videoResponse.headerReferer.lowercase() != "null") videoResponse.headerReferer else videoResponse.fromUrl
            this["Cookie"] =
                if (videoResponse.headerCookie.lowercase() != "null") videoResponse.headerCookie else ""
            this["User-Agent"] = videoResponse.headerUserAgent
        }
    )
    // The repository's insert result becomes the item id that the service receives through the
    // serialized item.
    videoItem.id = withContext(Dispatchers.IO) {
        videoItemRepository.insert(videoItem)
    }


    Log.i(viewModel.tag, "startDownload: $videoItem")
    val intent = Intent(context, DownloadService::class.java)
    intent.action = "com.garvevo.videodownloader.downloadservice.StartSingleDownload"
    intent.putExtra("com.garvevo.videodownloader.downloadservice.KeyVideoItem", videoItem.serialize())
    MediaSupport.startDownloadService(context, intent)
    withContext(Dispatchers.Main) { RestartMainJob(fragment, context, null).invoke(null, null) }
    // If the insert or the service start throws, this line is not reached and dispatcher stays open.
    dispatcher.close()
}
