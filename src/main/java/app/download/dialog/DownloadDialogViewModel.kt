/*
 * Fills in the metadata shown by a download dialog. It starts from a VideoResponse, derives any
 * blank name, quality, duration, thumbnail or size by probing the first media URL through
 * VideoInfoHelper, and passes each result to a coroutine run on the main dispatcher. loadMetadata
 * keeps its working state in tmpVideoResponse and replaces it with a copy each time a field is
 * derived, so every later step and each coroutine handed this view model sees the filled-in
 * values. Probe headers come from the response when present, otherwise from buildRequestHeaders.
 */
package app.download.dialog

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StateHolder
import app.media.MediaHelper
import okhttp3.OkHttpClient
import app.preferences.PreferenceRepository
import app.video.VideoInfoHelper
import app.videoinfo.copy
import app.databinding.DownloadBinding as ViewSource
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.data.VideoItem
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

class DownloadDialogViewModel : ViewModel() {
    /**
     * Log tag used when the source URL cannot be parsed.
     */
    @JvmField val tag = "DownloadDialogSingleIte"

    /**
     * Set only by loadMetadata, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tmpVideoResponse: VideoResponse

    suspend fun loadMetadata(
        fragment: DownloadDialogFragment,
        dialogView: ViewSource,
        initialVideoResponse: VideoResponse,
        httpClientFactory: OkHttpClient
    ) {
        // Assigned before any probing, because the coroutines below receive this view model rather
        // than the response itself.
        tmpVideoResponse = initialVideoResponse
        // When the response carries no header map, one is built from its referer, cookie and
        // user-agent fields.
        var mutableMap: Map<String, String>? = initialVideoResponse.header
        if (mutableMap == null) {
            mutableMap = buildRequestHeaders(tmpVideoResponse)
        }

        // Only the first media URL is probed; an empty list makes first() throw
        // NoSuchElementException, and a non-String element fails the cast.
        val mediaListItem = tmpVideoResponse.mediaUrlList.first() as String
        val videoInfoHelper = VideoInfoHelper(mediaListItem, mutableMap, httpClientFactory)

        run {
            val name = tmpVideoResponse.name
            // A name counts as missing when it is null, empty or the literal text "null".
            if (name == null || name.isEmpty() || name == "null") {
                var value: String
                val host =
                    try {
                        // If fromUrl is malformed, the exception is logged and the host falls back
                        // to an empty string.
                        value = URL(initialVideoResponse.fromUrl).getHost()
                        value
                    } catch (e: Exception) {
                        Log.e(
                            tag,
                            "setupViews: " + e.message
                        )
                        ""
                    }

                val string = fragment.getString(R.string.dbsf_title)
                // The host is inserted into the localized title template, so a failed parse yields
                // the template with an empty host.
                value = java.lang.String.format(string, host)
                tmpVideoResponse = tmpVideoResponse.copy(name = value)
            }
            // Runs in both branches, after tmpVideoResponse already holds any generated name.
            withContext(
                Dispatchers.Main,
                SetVideoTitleCoroutine(
                    dialogView,
                    this@DownloadDialogViewModel,
                    null
                )
            )
        }

        run {
            val quality = tmpVideoResponse.quality
            if (quality != null && !quality.isEmpty() && quality != "null") {
                // When quality is known, this coroutine receives initialVideoResponse rather than
                // the working copy.
                withContext(
                    Dispatchers.Main,
                    ShowResponseTextCoroutine(
                        dialogView,
                        initialVideoResponse,
                        null
                    )
                )
            } else {
                // A missing height becomes 0, while non-numeric text makes toInt throw
                // NumberFormatException; for example, "720" becomes quality "720P".
                val videoHeight = videoInfoHelper.metadataRetriever.value.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                // A zero height leaves quality blank and shows nothing.
                if (videoHeight > 0) {
                    tmpVideoResponse = tmpVideoResponse.copy(quality = videoHeight.toString() + "P")
                    withContext(
                        Dispatchers.Main,
                        ShowQualityCoroutine(
                            dialogView,
                            videoHeight,
                            null
                        )
                    )
                }
            }
        }

        // Show video duration
        if (tmpVideoResponse.duration > 0) {
            // A positive duration from the response is used without probing.
            val formatDuration = MediaHelper.formatDuration(tmpVideoResponse.duration)
            withContext(
                Dispatchers.Main,
                UpdateStatusTextCoroutine(
                    dialogView,
                    formatDuration,
                    null
                )
            )
        } else {
            // Otherwise the media is probed, and the result is stored and shown only when it is
            // positive.
            val videoDuration = videoInfoHelper.getVideoDuration()
            if (videoDuration > 0) {
                val formatDuration = MediaHelper.formatDuration(videoDuration)
                tmpVideoResponse = tmpVideoResponse.copy(duration = videoDuration)
                withContext(
                    Dispatchers.Main,
                    SetStatusTextCoroutine(
                        dialogView,
                        formatDuration,
                        null
                    )
                )
            }
        }

        run {
            val thumbnailUrl = tmpVideoResponse.thumbnailUrl
            if (thumbnailUrl != null && !thumbnailUrl.isEmpty() && thumbnailUrl != "null") {
                withContext(
                    Dispatchers.Main,
                    LoadPreviewCoroutine(
                        fragment,
                        this@DownloadDialogViewModel,
                        dialogView,
                        null
                    )
                )
            } else {
                // The helper's result is cast to String, and the literal "null" means no frame was
                // cached.
                val cacheFrameToFile =
                    videoInfoHelper.cacheFrameToFile(fragment.requireContext()) as String
                if (!cacheFrameToFile.equals("null")) {
                    // The cached file path becomes the thumbnail before LoadThumbnailCoroutine
                    // runs, which lets it find the path through this view model.
                    tmpVideoResponse = tmpVideoResponse.copy(thumbnailUrl = cacheFrameToFile)
                    withContext(
                        Dispatchers.Main,
                        LoadThumbnailCoroutine(
                            fragment,
                            this@DownloadDialogViewModel,
                            dialogView,
                            null
                        )
                    )
                }
            }
        }

        // Size follows the same pattern as duration: a positive value from the response is shown
        // directly, otherwise the content length is probed.
        if (tmpVideoResponse.size > 0) {
            val formatFileSize = MediaHelper.formatFileSize(tmpVideoResponse.size)
            withContext(Dispatchers.Main, ShowLabelCoroutine(dialogView, formatFileSize, null))
        } else {
            val contentLength = videoInfoHelper.getContentLength()
            if (contentLength > 0) {
                // The probed length is stored only when positive, so a failed or zero probe leaves
                // size at its original value.
                tmpVideoResponse = tmpVideoResponse.copy(size = contentLength)
                val formatFileSize = MediaHelper.formatFileSize(contentLength)
                withContext(Dispatchers.Main, ShowProbedSizeCoroutine(dialogView, formatFileSize, null))
            }
        }
    }

    fun launchLoad(
        context: Context,
        fragment: DownloadDialogFragment,
        inputVideoResponse: VideoResponse,
        preferenceRepository: PreferenceRepository,
        stateHolder: StateHolder
    ) {
        // Each call creates its own single-thread executor, and its dispatcher is also passed into
        // DownloadVideoCoroutine.
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        val executorDispatcher = singleThreadExecutor.asCoroutineDispatcher()
        viewModelScope.launch(
            executorDispatcher,
            block = DownloadVideoCoroutine(
                this@DownloadDialogViewModel,
                context,
                inputVideoResponse,
                preferenceRepository,
                stateHolder,
                executorDispatcher,
                fragment,
                null
            )
        )
    }

    /**
     * Returns exactly three entries: Referer, Cookie and User-Agent.
     */
    fun buildRequestHeaders(videoResponse: VideoResponse): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // The comparison ignores case, so "NULL" or "Null" also falls back to fromUrl.
        val lowerCase = videoResponse.headerReferer.lowercase(Locale.ROOT)
        val headerReferer =
            if (lowerCase.equals("null")) videoResponse.fromUrl else videoResponse.headerReferer
        hashMap["Referer"] = headerReferer
        val lowerCase2 = videoResponse.headerCookie.lowercase(Locale.ROOT)
        // A cookie of "null" in any case is sent as an empty Cookie value rather than omitted.
        val headerCookie = if (lowerCase2.equals("null")) "" else videoResponse.headerCookie
        hashMap["Cookie"] = headerCookie
        // The user agent is copied without any check for "null".
        hashMap["User-Agent"] = videoResponse.headerUserAgent
        return hashMap
    }

    /**
     * Hands the saved item to DownloadService on viewModelScope (EnqueueDownloadCoroutine sends
     * only its id, so the item must be stored first).
     */
    fun enqueueDownload(context: Context, videoItem: VideoItem) {
        viewModelScope.launchBlock(EnqueueDownloadCoroutine(context, videoItem, this, null))
    }

    companion object {
        // Static form of loadMetadata that the Java resume point DownloadStateContinuation calls.
        @JvmStatic
        suspend fun loadMetadata(
            owner: DownloadDialogViewModel,
            fragment: DownloadDialogFragment,
            dialogView: ViewSource,
            initialVideoResponse: VideoResponse,
            httpClientFactory: OkHttpClient
        ) = owner.loadMetadata(fragment, dialogView, initialVideoResponse, httpClientFactory)
    }
}
