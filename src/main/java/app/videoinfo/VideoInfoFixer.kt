/*
 * Fills in missing details of a detected video and pushes each improvement into a shared VideoInfo
 * state flow. fixVideoInfo builds request headers, then probes name, quality, duration, thumbnail
 * and size in that order. After every field it learns, it calls updateVideoInfo, which swaps the
 * matching entry in the flow's list. Updates only land while the page load state is CompleteJs or
 * CompleteRes, so the entry improves step by step.
 */
package app.videoinfo

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import app.ui.button.LoadState
import app.video.VideoInfoHelper
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import java.util.HashMap

class VideoInfoFixer(private val context: Context, private val client: OkHttpClient) {

    private val TAG = "FixVideoInfo"

    /**
     * 过滤一样的旧的信息 并通知回主线程
     * */
    @Synchronized
    fun updateVideoInfo(
        videoResponse: VideoResponse,
        _videoReturn: MutableStateFlow<VideoInfo>,
        pageLoadState: StateFlow<LoadState>
    ) {
        Log.d(TAG, "updateVideoInfo() called with: videoResponse = $videoResponse")
        val old = _videoReturn.value
        // Updates that arrive while the list is empty or the page is in any other state are
        // dropped, not queued.
        if (old.dataList.isNotEmpty()) {
            if (pageLoadState.value == LoadState.CompleteJs ||
                pageLoadState.value == LoadState.CompleteRes
            ) {
                // Entries are matched by their first media URL, so every entry sharing it is
                // replaced; first() throws if either mediaUrlList is empty.
                val newList =
                    old.dataList.map { if (it.mediaUrlList.first() == videoResponse.mediaUrlList.first()) videoResponse else it }
                // A fresh list copy is assigned so the flow receives a new value rather than the
                // old list mutated in place.
                _videoReturn.value = old.copy(dataList = ArrayList(newList))
            }
        }
    }

    suspend fun fixVideoInfo(
        videoResponse: VideoResponse,
        _videoReturn: MutableStateFlow<VideoInfo>,
        pageLoadState: StateFlow<LoadState>
    ) {
        Log.d(
            TAG,
            "startFixVideo() called with: thread = ${Thread.currentThread().name},context = $context," +
                    " videoResponse = $videoResponse, okHttpClient = $client"
        )
        // Without explicit headers they are rebuilt from the response fields, where the literal
        // text "null" in any letter case means absent. Referer then falls back to fromUrl and
        // Cookie to an empty string.
        val header = videoResponse.header ?: run {
            HashMap<String, String>().apply {
                put(
                    "Referer",
                    if (videoResponse.headerReferer.lowercase() != "null") videoResponse.headerReferer else videoResponse.fromUrl
                )
                put(
                    "Cookie",
                    if (videoResponse.headerCookie.lowercase() != "null") videoResponse.headerCookie else ""
                )
                put("User-Agent", videoResponse.headerUserAgent)
            }
        }
        val videoInfoHelper = VideoInfoHelper(videoResponse.mediaUrlList.first(), header, client)
        // fixedVideoResponse accumulates every field found so far, so each later update also
        // carries the earlier fixes.
        var fixedVideoResponse = videoResponse.copy()

        //加载名字
        if (videoResponse.name == "null") {
            // A missing name becomes the current time in milliseconds as text.
            fixedVideoResponse = fixedVideoResponse.copy(name = System.currentTimeMillis().toString())
            updateVideoInfo(fixedVideoResponse, _videoReturn, pageLoadState)
        }

        //加载分辨率
        if (videoResponse.quality == "null") {
            // Quality is taken from the video width, for example width 1280 becomes "1280P"; a
            // missing width gives 0 and leaves quality unset.
            val quality =
                videoInfoHelper.metadataRetriever.value.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            if (quality > 0) {
                fixedVideoResponse = fixedVideoResponse.copy(quality = "${quality}P")
                updateVideoInfo(fixedVideoResponse, _videoReturn, pageLoadState)
            }
        }


        //加载视频时长
        if (videoResponse.duration <= 0) {
            val duration = videoInfoHelper.getVideoDuration()
            if (duration > 0) {
                fixedVideoResponse = fixedVideoResponse.copy(duration = duration)
                updateVideoInfo(fixedVideoResponse, _videoReturn, pageLoadState)
            }
        }


        //加载封面
        if (videoResponse.thumbnailUrl == "null") {
            val thumbUrl = videoInfoHelper.cacheFrameToFile(context)
            // A returned "null" leaves the thumbnail unset.
            if (thumbUrl != "null") {
                fixedVideoResponse = fixedVideoResponse.copy(thumbnailUrl = thumbUrl)
                updateVideoInfo(fixedVideoResponse, _videoReturn, pageLoadState)
            }
        }

        //加载文件大小
        if (videoResponse.size <= 0L) {
            val fileSize = videoInfoHelper.getContentLength()
            // Size is only set when the reported content length is positive.
            if (fileSize > 0) {
                fixedVideoResponse = fixedVideoResponse.copy(size = fileSize)
                updateVideoInfo(fixedVideoResponse, _videoReturn, pageLoadState)
            }
        }


    }

}
