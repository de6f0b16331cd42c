/*
 * Checks what kind of video a URL points to and publishes it as VideoResponse values on the
 * store's response sink. HLS URLs publish one response per playlist URL, other valid URLs publish
 * one for the URL itself, and invalid URLs publish nothing.
 */
package app.videoinfo

import app.media.MediaSupport
import app.video.VideoFormat
import app.video.VideoInfoHelper
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoFormatLoader(
    private val store: ResourceStore,
    private val url: String,
    private val headers: Map<String, String>,
    private val pageUrl: String
)
    : suspend (CoroutineScope) -> Unit
{
    /** Java call form VideoFormatLoader(store, url, headers, pageUrl, null): load() as a block for launch. */
    constructor(store: ResourceStore, url: String, headers: Map<String, String>, pageUrl: String, completion: Continuation<*>?) :
        this(store, url, headers, pageUrl)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The gate send before the work and the receive in finally bracket each load, so the slot
        // is given back even when probing or emitting throws.
        store.gate.send(Unit)
        try {
            val helper = VideoInfoHelper(url, headers, store.client)
            val type = helper.getVideoType()
            if (type != VideoFormat.Invalid) {
                if (type == VideoFormat.Hls) {
                    val list = MediaSupport(6).loadPlaylistUrls(url, headers, store.client)
                   list.forEach {
                       // Each response puts pageUrl in both page fields and uses the lowercased
                       // format name, for example "hls".
                       store.responseSink.emit(VideoResponse(pageUrl, pageUrl, headers, listOf(it), type.name.lowercase()))
                   }
                } else {
                    store.responseSink.emit(VideoResponse(pageUrl, pageUrl, headers, listOf(url), type.name.lowercase()))
                }
            }
        } finally {
            store.gate.receive()
        }
    }


}
