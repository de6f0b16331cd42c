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
import kotlinx.coroutines.withContext

suspend fun startDownloadCoroutine(
    viewModel: DownloadDialogViewModel,
    context: Context,
    it: VideoResponse,
    preferenceRepository: PreferenceRepository,
    videoItemRepository: StateHolder,
    events: ig.q0_2, dialog: DownloadDialogFragment,
) {
    // Any parseType other than "hls", in any case, falls back to the mp4 extension.
    val extension = when (it.parseType.toString().lowercase()) {
        "hls" -> "ts"
        "mp4" -> "mp4"
        else -> "mp4"
    }

    val videoItem = VideoItem(
        mediaUrl = nf.n_2.t0(it.mediaUrlList),
        name = it.name.sanitizeFilename().truncateFilename(),
        saveLocation = preferenceRepository.getSaveLocation(),
        extension = extension,
        isHLS = (it.parseType.lowercase() == "hls"),
        fileSize = it.size,
        thumbnailUrl = it.thumbnailUrl,
        header = it.header ?: hashMapOf<String, String>().apply {
            // The literal text "null" in any case counts as missing. The referer then falls back
            // to fromUrl, and the cookie to an empty string.
            this["Referer"] =
                if (it.headerReferer.lowercase() != "null") it.headerReferer else it.fromUrl
            this["Cookie"] =
                if (it.headerCookie.lowercase() != "null") it.headerCookie else ""
            this["User-Agent"] = it.headerUserAgent
        }
    )
    // The stored id is set before serializing, so the service receives the item with its database
    // id.
    videoItem.id = withContext(Dispatchers.IO) {
        videoItemRepository.insert(videoItem)
    }


    Log.i(viewModel.tag, "startDownload: $videoItem")
    val intent = Intent(context, DownloadService::class.java)
    intent.action = "com.garvevo.videodownloader.downloadservice.StartSingleDownload"
    intent.putExtra("com.garvevo.videodownloader.downloadservice.KeyVideoItem", videoItem.serialize())
    MediaSupport.startDownloadService(context, intent)
    // Runs RestartMainJob on the main thread, only after the service has been started.
    withContext(Dispatchers.Main) { RestartMainJob(dialog, context, null).invoke(null, null) }
    // If the insert or the service start throws, this line is not reached and events stays open.
    events.close()
}
