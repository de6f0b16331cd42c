package app.video

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.OkHttpClient
import okhttp3.Headers.Companion.toHeaders
import okio.BufferedSource

class MediaTypeDetector(
    private val url: String,
    private val headers: Map<String, String>?,
    private val okHttpClient: OkHttpClient
) {
    // Content types that should be considered invalid
    private val invalidContentTypes = listOf(
        "text/css", "text/csv", "image/", "text/html",
        "text/javascript", "application/json"
    )

    /**
     * Determines the format of the media by checking both MIME type and content
     */
    suspend fun probeFormat(responseData: Response): VideoFormat {
        val contentType = responseData.header("Content-Type", "unknown")
        // Text, image and JSON types count as invalid. The match ignores case and checks
        // substrings, so "image/png" matches "image/".
        if (
            contentType != null &&
            invalidContentTypes.any { contentType.lowercase().contains(it) }
        ) {
            return VideoFormat.Invalid
        }
        if (contentType != null && contentType.contains("video/")) {
            // The "video/" check is case-sensitive. Unlisted subtypes, including ones with
            // parameters such as "mp4; codecs=…", fall back to Mp4.
            return when (contentType.replace("video/", "").lowercase()) {
                "mp4" -> VideoFormat.Mp4
                "webm" -> VideoFormat.Webm
                "avi" -> VideoFormat.Avi
                "x-flv" -> VideoFormat.Flv
                "wmv" -> VideoFormat.Wmv
                else -> VideoFormat.Mp4
            }
        }
        // Exact, case-sensitive matches on the two HLS playlist types.
        if (contentType == "application/vnd.apple.mpegurl" ||
            contentType == "application/x-mpegURL") {
            return VideoFormat.Hls
        }

        // Otherwise, fetch the media to check the magic bytes.
        try {
            // Reached only when the header decides nothing; any exception here yields Invalid.
            val request = Request.Builder().apply {
                url(url)
                headers?.let { headers(it.toHeaders()) }
            }.build()
            // execute() blocks, so it runs on the Dispatchers.IO context.
            val response = withContext(Dispatchers.IO) {
                okHttpClient.newCall(request).execute()
            }
            // A failed response or a missing body falls through to Invalid. use closes the
            // response on every path, a failed status or a short body too.
            response.use {
                if (response.isSuccessful) {
                    val body = response.body
                    if (body != null) {
                        return detectMagicFormat(body.source())
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return VideoFormat.Invalid
    }

    /**
     * Uses the magic bytes from the response to determine the video type.
     */
    fun detectMagicFormat(source: BufferedSource): VideoFormat {
        // Three consecutive 4-character reads take bytes 0–3, 4–7 and 8–11. MP4 carries "ftyp" at
        // offset 4, and AVI starts with "RIFF".
        val bytes0To3 = source.readUtf8(4L)
        val bytes4To7 = source.readUtf8(4L)
        val bytes8To11 =  source.readUtf8(4L)

        Log.d("getMagicNumber", "getMagicNumber: $bytes0To3 | $bytes4To7 | $bytes8To11 ")

        return when {
            // ftyp is tested first because its marker is in the second read, not the first.
            bytes4To7 == "ftyp" -> VideoFormat.Mp4
            bytes0To3.contains("#EXT") -> VideoFormat.Hls
            bytes0To3 == "\u001AE\u07E3" -> VideoFormat.Webm
            bytes0To3 == "RIFF" -> VideoFormat.Avi
            bytes0To3 == "FLV\u0001" -> VideoFormat.Flv
            else -> VideoFormat.Invalid
        }
    }

}
