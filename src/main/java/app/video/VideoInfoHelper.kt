/*
 * Gathers facts about one media URL: its format, duration in seconds, byte size and a preview
 * frame. getVideoType settles the format once per instance, first from URL patterns and otherwise
 * by probing the initial response, and each public query branches on that result. HLS sources take
 * duration and size from the parsed playlist list, with size scaled up from the first segment's
 * byte length. Other sources read the metadata retriever or the initial response's declared
 * length. The network request, playlist parse and retriever load wait until first use and are then
 * reused, while failures mostly collapse to 0, Invalid, false or a fixed string.
 */
package app.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.Log
import app.coroutine.FetchResponse
import app.hls.HlsSegmentUrlDecoder
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.OkHttpClient
import okhttp3.Headers.Companion.toHeaders
import java.io.File
import java.util.regex.Pattern

class VideoInfoHelper(
    val url: String,
    val headers: Map<String, String>?,
    val okHttpClient: OkHttpClient,
) {
    internal val TAG = "FfmpegVideoInfoHelper"
    /**
     * The first read performs the request and keeps the result, or null after any exception;
     * getContentLength and resolveVideoType share this one response, and runBlocking blocks the
     * reading thread.
     */
    private val response by lazy { fetchInitialResponse() }
    /**
     * Holds the Lazy itself rather than its value, so callers go through .value, which loads the
     * retriever on first access.
     */
    private val mediaMetadataRetriever = lazy { runBlocking { loadMetadataRetriever() } }

    /** The same lazy retriever, under the name app.videoinfo.VideoInfoFixer reads. */
    val metadataRetriever get() = mediaMetadataRetriever
    /**
     * The parsed playlist list is shared by the duration, size and thirdSegmentUrl paths, and only
     * its first entry is ever read.
     */
    private val playlists = lazy { getHlsData() }
    private val mediaTypeDetector = lazy { MediaTypeDetector(url, headers, okHttpClient) }
    /**
     * Written only by getVideoType; until then, reading it directly throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cachedVideoType: VideoFormat


    /**
     * The builder's default method is GET, and a non-null map replaces the request headers with
     * these entries.
     */
    private fun fetchInitialResponse(): Response? {
        return try {
            runBlocking {
                FetchResponse(okHttpClient, request = Request.Builder().apply {
                    url(url)
                    headers?.let { headers(it.toHeaders()) }
                }.build())
            }
        } catch (e: Exception) {
            null
        }

    }

    private fun getHlsData() =
        PlaylistParser(url, headers, okHttpClient).run()

    /**
     * Reads only the declared body length, then closes the response. A missing body gives 0, and
     * an unknown length passes through as OkHttp's -1.
     */
    suspend fun fetchContentLength(url: String): Long {
        return try {
            val contentLengthResponse = FetchResponse(
                okHttpClient, request = Request.Builder().apply {
                    url(url)
                    headers?.let { headers(it.toHeaders()) }
                }.build()
            )
            val body = contentLengthResponse.body
            val length = body?.contentLength() ?: 0
            contentLengthResponse.close()
            length
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * The retriever reports milliseconds as a string, so "95500" becomes 95 seconds, and a missing
     * key gives 0.
     */
    suspend fun getVideoDuration(): Long {
        return when (getVideoType()) {
            VideoFormat.Hls -> {
                getPlaylistDurationSeconds()
            }

            VideoFormat.Invalid -> {
                0L
            }

            else -> {
                (mediaMetadataRetriever.value.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L).div(1000)
            }

        }

    }

    /**
     * For non-HLS sources, this is the initial response's Content-Length, which can be -1 when the
     * server sends none.
     */
    suspend fun getContentLength(): Long {
        return when (getVideoType()) {
            VideoFormat.Hls -> {
                estimateHlsSize()
            }

            VideoFormat.Invalid -> {
                0L
            }

            else -> {
                response?.body?.contentLength() ?: 0L
            }

        }
    }

    /**
     * A null or empty playlist list yields 0 without touching the entry.
     */
    suspend fun getPlaylistDurationSeconds(): Long {
        return try {
            playlists.takeIf { !it.value.isNullOrEmpty() }?.let {
                val playlist = it.value!![0] as HlsMediaPlaylist
                // Integer division truncates, so 95,500,000 gives 95. A first entry that is not an
                // `HlsMediaPlaylist` throws and yields 0.
                playlist.durationUs / 1000000
            } ?: 0

        } catch (e: Exception) {
            0L
        }
    }

    // Estimates the total size by scaling the first segment's size to the whole playlist.
    suspend fun estimateHlsSize(): Long {
        try {

            val mediaPlaylist = playlists.takeIf { !it.value.isNullOrEmpty() }?.let {
                it.value!![0] as HlsPlaylist
            } ?: return 0L

            // The decoder's list supplies only the first segment's URI, while durations come from
            // the media playlist's own segments; the cast below throws for a non-media playlist,
            // which the catch turns into 0.
            val segmentInfoList = HlsSegmentUrlDecoder.getSegments(mediaPlaylist)
            val segments = (mediaPlaylist as HlsMediaPlaylist).segments
            if (segmentInfoList.isNullOrEmpty() || segments.isEmpty()) {
                return 0L
            }

            val firstSegmentDurationUs = segments[0].durationUs
            val uri = segmentInfoList[0].dataSpec.uri.toString()
            val contentLength = fetchContentLength(uri)

            // Guards the division below. It runs after the segment request, so a zero or negative
            // first-segment duration still costs one fetch and then returns 0.
            if (firstSegmentDurationUs <= 0) return 0L

            // Example: a 120 s playlist whose first segment is 500,000 bytes over 6,000,000 µs
            // gives 120 × 500,000 × 1,000,000 / 6,000,000 = 10,000,000 bytes.
            val length = getPlaylistDurationSeconds().times(contentLength).times(1000000)
                .div(firstSegmentDurationUs)
            return length
        } catch (e: Exception) {
            Log.e("getHlsSize", "getHlsSize: ${e.message}", )
            return 0L
        }
    }


    suspend fun saveFrame(imagePath: String): Boolean {
        return try {
            val responseVideoType = getVideoType()
            val frameAtTime = if (responseVideoType == VideoFormat.Hls) {
                mediaMetadataRetriever.value.getFrameAtTime()
            } else {
                // Non-HLS sources take the frame at 5,000,000 µs with OPTION_CLOSEST_SYNC. HLS sources use
                // the default call.
                mediaMetadataRetriever.value.getFrameAtTime(5000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            }
            // Save the frame to a file
            withContext(Dispatchers.IO) {
                // Any exception from frame extraction or from this write makes saveFrame return
                // false.
                BitmapWriter(imagePath, frameAtTime, null).invokeSuspend(Unit)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    suspend fun cacheFrameToFile(context: Context): String {
        // The file name comes from the URL's hash code, so repeated calls for the same URL write
        // to the same cache file.
        val frameName = url.hashCode().toString()
        val file = File(context.cacheDir, frameName + ".png")
        val imagePath = file.absolutePath
        val frameSaved = saveFrame(imagePath)
        // On failure the caller receives the four-letter string "null", not a Kotlin null.
        return if (frameSaved) {
            imagePath
        } else {
            "null"
        }
    }

    /**
     * Only the first call may reach the network, and every later call returns the stored format.
     */
    suspend fun getVideoType(): VideoFormat {
        if (!::cachedVideoType.isInitialized) {
            cachedVideoType = resolveVideoType()
        }
        return cachedVideoType
    }

    suspend fun resolveVideoType(): VideoFormat {
        val lowerCaseUrl = url.lowercase()
        // The exclusion list runs first, so a URL ending in ".ts" is Invalid even when it points
        // at a stream segment.
        if (lowerCaseUrl.startsWith("blob:", false) ||
            lowerCaseUrl.endsWith(".jpg") ||
            lowerCaseUrl.endsWith(".jpeg") ||
            lowerCaseUrl.endsWith(".png") ||
            lowerCaseUrl.endsWith(".js") ||
            lowerCaseUrl.endsWith(".css") ||
            lowerCaseUrl.endsWith(".webp") ||
            lowerCaseUrl.endsWith(".svg") ||
            lowerCaseUrl.endsWith(".gif") ||
            lowerCaseUrl.endsWith(".ttf") ||
            lowerCaseUrl.endsWith(".ico") ||
            lowerCaseUrl.endsWith(".woff") ||
            lowerCaseUrl.endsWith(".woff2") ||
            lowerCaseUrl.endsWith(".json") ||
            lowerCaseUrl.endsWith(".svg") ||
            lowerCaseUrl.endsWith(".eot") ||
            lowerCaseUrl.endsWith(".srt") ||
            lowerCaseUrl.endsWith(".ts") ||
            lowerCaseUrl.endsWith(".php") ||
            lowerCaseUrl.endsWith("/js/")
        ) {
            return VideoFormat.Invalid
        }
        if (Pattern.compile("^(http|https).+(\\.m3u8)").matcher(lowerCaseUrl).find()) {
            return VideoFormat.Hls
        }
        // "\\.m3u[^m3u8]" needs one more character after ".m3u" that is not m, 3, u or 8, so a URL
        // ending exactly in ".m3u" misses this branch.
        if (Pattern.compile("^(http|https).+(\\.m4u|\\.m4v|\\.mov|\\.mp4|\\.mpe|\\.mpeg|\\.mpg|\\.mpg4|\\.asf|\\.avi|\\.3gp|\\.webm|\\.aac|\\.wav|\\.wma|\\.wmv|\\.rmvb|\\.ogg|\\.m3u[^m3u8]|\\.m4a|\\.m4b|\\.m4p|\\.mp2|\\.mp3|\\.mpga|\\.weba)")
                .matcher(lowerCaseUrl).find()
        ) {
            return VideoFormat.Mp4
        }
        // When no format keyword appears anywhere in the URL, this only logs, and the network
        // probe below still runs.
        if (!(Pattern.compile("m3u8|hls|playlist|master").matcher(lowerCaseUrl).find() ||
                    Pattern.compile("m4u|m4v|mov|mp4|mpe|mpeg|mpg|mpg4|asf|avi|3gp|webm|aac|wav|wma|wmv|rmvb|ogg|m4a|m4b|m4p|mp2|mp3|mpga|weba").matcher(
                        lowerCaseUrl
                    ).find())
        ) {
            Log.e(
                TAG,
                "cacheVideoType: consuming_time on $url "
            )
        }

        return try {
            // A failed initial request yields Invalid without calling the detector.
            val response = response ?: return VideoFormat.Invalid
            mediaTypeDetector.value.probeFormat(response)
        } catch (e: Exception) {
            Log.e(TAG, "cacheVideoType: ${e.message}")
            VideoFormat.Invalid
        }
    }

    /**
     * Returns the third segment's URI from the first playlist, "0" when the list is null or empty,
     * and "" on any exception, including a playlist with fewer than three segments.
     */
    internal fun thirdSegmentUrl() = try {
        if (playlists.value.isNullOrEmpty()) {
            "0"
        } else {
            HlsSegmentUrlDecoder.getSegments(playlists.value!![0] as HlsPlaylist)[2].dataSpec.uri.toString()
        }
    } catch (e: Exception) {
        ""
    }

}
