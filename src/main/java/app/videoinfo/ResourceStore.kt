/*
 * Shared state for the page's video detection. It holds a four-slot channel used as a counting
 * gate, one replaying shared flow published under several names, the last page URL, and the IO
 * scope the loaders run in. Every flow field refers to the single found flow, so what is emitted
 * through responseSink is exactly what resources and its aliases deliver.
 */
package app.videoinfo

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient

/**
 * Videos found among the current page's subresources. BrowserWebClient starts a VideoFormatLoader
 * on scope for each request; what the loaders find is emitted to responseSink and replayed to
 * BrowserViewModel. When the page URL changes the client cancels scope, starts a new one and
 * clears the replay.
 */
class ResourceStore(@JvmField val client: OkHttpClient) {

    @JvmField
    val logTag = "ResourceStore"

    /** Lets at most four loaders probe at the same time (send takes a slot, receive frees it). */
    @JvmField
    val gate = Channel<Unit>(4)

    /**
     * With replay = 100, a collector that subscribes late still receives the latest 100 videos;
     * older ones fall out of the replay cache.
     */
    private val found = MutableSharedFlow<VideoResponse>(replay = 100)

    /** Where loaders emit each video found. */
    @JvmField
    val responseSink: MutableSharedFlow<VideoResponse> = found

    /** The found videos as BrowserViewModel reads and collects them; the same flow under three names. */
    @JvmField
    val resources: MutableSharedFlow<VideoResponse> = found

    @JvmField
    val mutableResources: MutableSharedFlow<VideoResponse> = resources

    @JvmField
    val flowState: MutableSharedFlow<VideoResponse> = resources

    /** Page URL of the last request seen. */
    @JvmField
    var lastUrl: String? = null

    @JvmField
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
}
