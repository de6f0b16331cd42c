package app.videoinfo

import app.media.MediaSupport
import app.video.VideoFormat
import app.video.VideoInfoHelper
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoFormatLoader(
    private val source: ResourceStore,
    private val url: String,
    private val headers: Map<String, String>,
    private val name:String
)
    : suspend (CoroutineScope) -> Unit
{
    /** Java call form VideoFormatLoader(store, url, headers, pageUrl, null): load() as a block for launch. */
    constructor(source: ResourceStore, url: String, headers: Map<String, String>, name: String, completion: Continuation<*>?) :
        this(source, url, headers, name)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * A gate slot is taken before work and given back in finally, so slots return even on failure.
     */
    suspend fun load() {
        source.gate.send(Unit)
        try {
            val helper = VideoInfoHelper(url, headers, source.client)
            val type = helper.getVideoType()
            if (type != VideoFormat.Invalid) {
                // HLS emits one response per playlist URL. Invalid emits nothing.
                if (type == VideoFormat.Hls) {
                    val list = MediaSupport(6).loadPlaylistUrls(url, headers, source.client)
                   list.forEach {
                       source.responseSink.emit(VideoResponse(name, name, headers, listOf(it), type.name.lowercase()))
                   }
                } else {
                    source.responseSink.emit(VideoResponse(name, name, headers, listOf(url), type.name.lowercase()))
                }
            }
        } finally {
            source.gate.receive()
        }
    }


}
