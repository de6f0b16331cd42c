/*
 * Gathers media helpers behind one class that implements many interfaces, with the variant set by
 * the constructors deciding how getDecoderMatch probes decoder support. The tab indicator is
 * placed by interpolating between rectangles from computeIndicatorRect, and GIF raw data is copied
 * into a bytes resource. HLS playlists are fetched with OkHttp and parsed on the IO dispatcher,
 * and subtitle MIME types are checked and mapped to decoders. ensureInitialized sets the shared
 * TimeSource state once under two locks, and several overrides just return a fixed value or throw.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import app.ads.AdsSource
import app.animation.Interpolation
import app.binary.BinarySubtitleDecoder
import app.browser.BrowserFragment
import app.cea.Cea608Decoder
import app.cea.Cea708Decoder
import app.chunk.ChunkSource
import app.decoder.CuesDecoder
import app.decoder.DecoderSource
import app.decoder.SubtitleDecoder
import com.google.android.material.internal.ViewUtils
import app.flow.ContextProbe
import app.flow.FlowProvider
import app.format.MediaFormat
import app.frame.FrameListener
import app.gif.GifDrawable
import app.gifdecoder.StandardDecoder
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import app.lifecycle.Lifecycle
import app.lifecycle.MainHandlerHolder
import app.loader.Loader
import app.imaging.Options
import app.pgs.PgsDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import app.result.DecoderResult
import app.sample.SampleSource
import app.ssa.SsaDecoder
import app.subrip.SubripDecoder
import app.tabs.TabView
import app.time.TimeSource
import kotlinx.coroutines.Dispatchers
import transform.ValueTransformer
import app.ttml.TtmlDecoder
import app.tx3g.Tx3gDecoder
import app.webvtt.WebvttDecoder
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.nio.Buffer
import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * getDecoderMatch reads variant, where 24 selects the secure-only path.
 */
open class MediaSupport(@JvmField var variant: Int) : CodecLister,
    ValueTransformer,
    AdsSource,
    ChunkSource,
    SampleSource,
    FrameListener,
    DecoderSource,
    Loader,
    FlowProvider,
    Lifecycle {

    /**
     * With no argument variant is 16.
     */
    constructor() : this(16)

    /**
     * Variants 7 through 15 are kept as given and any other value becomes 5, so (12, m) gives 12
     * and (3, m) gives 5.
     */
    constructor(variant: Int, marker: Int) : this(
        when (variant) {
            7, 8, 9, 10, 11, 12, 13, 14, 15 -> variant
            else -> 5
        }
    )

    /**
     * A MediaHost argument resolves to this more specific overload and sets variant 28; other
     * arguments take the Any? overload below and get 20.
     */
    constructor(owner: MediaHost) : this(28)

    constructor(owner: Any?) : this(20)

    /**
     * Animates the given indicator drawable by updating its bounds to the position it should move to
     * using the current animation factor.
     *
     * @param tabs              The [TabLayout] with which this indicator is associated.
     * @param startTitle         The "from"  [View] that the animation is changing from.
     * @param endTitle           The "to"  [View] that the animation is changing to.
     * @param fraction           The current fraction of the animation.
     * @param indicatorDrawable The [Drawable] indicator to position and resize.
     */
    open fun animateIndicator(
        tabs: TabLayout,
        startTitle: View?,
        endTitle: View?,
        fraction: Float,
        indicatorDrawable: Drawable
    ) {
        // A null view yields an empty rectangle at the origin, so the indicator moves from or
        // toward x = 0.
        val startRect: RectF = computeIndicatorRect(tabs, startTitle)
        val endRect: RectF = computeIndicatorRect(tabs, endTitle)
        // Only the horizontal edges follow the animation, through Interpolation.lerp of the start
        // and end rectangles at fraction after truncating them to Int; top and bottom are kept
        // from the drawable's current bounds.
        indicatorDrawable.setBounds(
            Interpolation.lerp(startRect.left.toInt(), fraction, endRect.left.toInt()),
            indicatorDrawable.getBounds().top,
            Interpolation.lerp(startRect.right.toInt(), fraction, endRect.right.toInt()),
            indicatorDrawable.getBounds().bottom
        )
    }

    /**
     * Always reports that the stream has not ended.
     */
    final override fun isEndOfStream(): Boolean {
        return false
    }

    final override fun apply(res: Resource<*>, options: Options): Resource<*> {
        // The resource must hold a GifDrawable whose frame loader uses a StandardDecoder, else the
        // casts throw ClassCastException.
        val buffer = ((res.get() as GifDrawable).state.frameLoader.decoder as StandardDecoder)
            .rawData.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array can be returned as is only when it covers exactly the buffer's content
        val bytes = if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            buffer.array()
        } else {
            // The copy starts at position 0 and spans up to limit, so a 1000-byte limit yields a
            // 1000-byte array whatever rawData's position is; rawData itself is not moved because
            // a separate view is read.
            val copy = buffer.asReadOnlyBuffer()
            val result = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(result)
            result
        }
        return BytesResource(bytes)
    }

    final override fun isSecureAvcSupported(
        securityLevel: String?,
        mimeType: String?,
        capabilities: CodecCapabilities?
    ): Boolean {
        // True only for the exact pair secure-playback and video/avc; capabilities is not
        // consulted and null strings give false.
        return "secure-playback" == securityLevel && "video/avc" == mimeType
    }

    /**
     * Returns the media playlist URLs of a master playlist. A media playlist, an empty body or any
     * exception gives the requested URL alone. The blocking call and the body's read run on the
     * background dispatcher, not the caller's context.
     */
    suspend fun loadPlaylistUrls(
        url: String,
        headers: Map<String, String>?,
        client: OkHttpClient
    ): List<String> {
        return try {
            val request = Request.Builder().apply {
                url(url)
                headers?.let { headers(it.toHeaders()) }
            }.build()
            // The body is read and parsed on the background dispatcher too, and use closes the
            // response when the parser throws.
            val playlist = withContext(Dispatchers.IO) {
                // use closes the response; a null body leaves playlist null, which the when below
                // treats like a media playlist by returning the requested URL.
                client.newCall(request).execute().use { response ->
                    response.body?.byteStream()?.let { HlsPlaylistParser().parse(Uri.parse(url), it) }
                }
            }

            // Each media playlist URL of a master playlist becomes a string, in the order the
            // parser listed them.
            when (playlist) {
                is HlsMultivariantPlaylist -> playlist.mediaPlaylistUrls.map { it.toString() }.toList()
                else -> listOf(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listOf(url)
        }
    }

    /**
     * Fetches a playlist and, when it is a master, each of its media playlists in turn, returning
     * the parsed results in order.
     */
    suspend fun loadHlsSegments(
        url: String,
        headers: Map<String, String>?,
        client: OkHttpClient
    ): List<HlsPlaylist> {
        // Declared outside try so that catch returns whatever was collected: a master with three
        // entries whose second fetch throws yields a list holding only the first.
        val playlists = ArrayList<HlsPlaylist>()
        return try {
            var request = Request.Builder().apply {
                url(url)
                headers?.let { headers(it.toHeaders()) }
            }.build()
            // Each body is read and parsed on the background dispatcher, and use closes the
            // response when the parser throws.
            val playlist = withContext(Dispatchers.IO) {
                client.newCall(request).execute().use { response ->
                    response.body?.byteStream()?.let { HlsPlaylistParser().parse(Uri.parse(url), it) }
                }
            }
            // A media playlist is returned alone without further requests.
            if (playlist is HlsMediaPlaylist) {
                playlists.add(playlist)
                return playlists
            }
            // A null body or any other playlist type gives an empty list.
            if (playlist !is HlsMultivariantPlaylist) {
                return playlists
            }
            // A master playlist: load each of its media playlists
            for (playlistUrl in playlist.mediaPlaylistUrls) {
                val playlistUrlString = playlistUrl.toString()
                request = Request.Builder().apply {
                    url(playlistUrlString)
                    headers?.let { headers(it.toHeaders()) }
                }.build()
                // Each fetch completes before the next starts, so the requests run one after
                // another.
                val segmentPlaylist = withContext(Dispatchers.IO) {
                    client.newCall(request).execute().use { response ->
                        response.body?.byteStream()?.let {
                            HlsPlaylistParser().parse(Uri.parse(playlistUrl.toString()), it)
                        }
                    }
                }
                // An entry whose response has no body is skipped rather than failing the whole
                // list.
                if (segmentPlaylist != null) {
                    playlists.add(segmentPlaylist)
                }
            }
            playlists
        } catch (e: Exception) {
            e.printStackTrace()
            playlists
        }
    }

    /**
     * Accepts twelve MIME types, the same set createSubtitleDecoder handles; a null mimeType
     * matches none and gives false.
     */
    fun isTextSubtitle(format: MediaFormat): Boolean {
        return "text/vtt" == format.mimeType ||
                "text/x-ssa" == format.mimeType ||
                "application/ttml+xml" == format.mimeType ||
                "application/x-mp4-vtt" == format.mimeType ||
                "application/x-subrip" == format.mimeType ||
                "application/x-quicktime-tx3g" == format.mimeType ||
                "application/cea-608" == format.mimeType ||
                "application/x-mp4-cea-608" == format.mimeType ||
                "application/cea-708" == format.mimeType ||
                "application/dvbsubs" == format.mimeType ||
                "application/pgs" == format.mimeType || "text/x-exoplayer-cues" == format.mimeType
    }

    fun createSubtitleDecoder(format: MediaFormat): SubtitleDecoder {
        val mimeType = format.mimeType
        if (mimeType != null) {
            val accessibilityChannel = format.accessibilityChannel
            val initializationData = format.initializationData
            // Both dvbsubs and x-mp4-vtt map to BinarySubtitleDecoder, the former with the
            // format's initialization data; the accessibility channel goes only to the CEA-608 and
            // CEA-708 decoders.
            when (mimeType) {
                "application/dvbsubs" -> return BinarySubtitleDecoder(initializationData)
                "application/pgs" -> return PgsDecoder()
                "application/x-mp4-vtt" -> return BinarySubtitleDecoder()
                "text/vtt" -> return WebvttDecoder()
                "application/x-quicktime-tx3g" -> return Tx3gDecoder(initializationData)
                "text/x-ssa" -> return SsaDecoder(initializationData)
                "application/x-mp4-cea-608", "application/cea-608" ->
                    return Cea608Decoder(mimeType, accessibilityChannel)
                "text/x-exoplayer-cues" -> return CuesDecoder()
                "application/cea-708" -> return Cea708Decoder(accessibilityChannel, initializationData)
                "application/x-subrip" -> return SubripDecoder()
                "application/ttml+xml" -> return TtmlDecoder()
            }
        }
        // Reached for a null MIME type or any type not listed above.
        throw IllegalArgumentException(
            "Attempted to create decoder for unsupported MIME type: " + mimeType
        )
    }

    companion object {
        @JvmStatic
        fun newFragment(url: String? = null, message: Message? = null): BrowserFragment {
            // Arguments are always set, holding URL and MESSAGE only for the values given, so with
            // no arguments the fragment gets an empty Bundle.
            val fragment = BrowserFragment()
            val args = Bundle()
            if (url != null) args.putString("URL", url)
            if (message != null) args.putParcelable("MESSAGE", message)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun startDownloadService(context: Context, intent: Intent) {
            try {
                // From API 26 the service is started as a foreground service; any exception from
                // either start call is logged under DownloadService and not rethrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                Log.e("DownloadService", "startDownloadService: ${e.message}")
            }
        }

        /**
         * Computes the indicator bounds for the given tab view: its content, at least 24dp wide,
         * centered in the tab when the indicator isn't full width, else the whole view.
         */
        @JvmStatic
        fun computeIndicatorRect(tabs: TabLayout, tabView: View?): RectF {
            if (tabView == null) {
                return RectF()
            }
            // A content-sized indicator applies only when the layout is not full width and the
            // view is a TabView; otherwise the branch below uses the view's whole bounds.
            return if (!tabs.isTabIndicatorFullWidth && tabView is TabView) {
                val contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                val minContentWidth: Int = ViewUtils.dpToPx(
                    tabView.context, 24
                ).toInt()
                // Content narrower than 24dp is widened to 24dp. Example at density 2: content 10
                // by 20 in a tab from left 100 to right 300 and top 0 to bottom 60 gives width 48,
                // center (200, 30) and the rectangle 176, 20, 224, 40.
                val layoutWidth = if (contentWidth < minContentWidth) minContentWidth else contentWidth
                val left = tabView.left
                val right = tabView.right
                val centerX = (left + right) / 2
                val top = tabView.top
                val bottom = tabView.bottom
                val centerY = (top + bottom) / 2
                // Halving uses integer division, so an odd width or height loses one pixel from
                // the rectangle.
                val indicatorWidth = layoutWidth / 2
                val indicatorHeight = contentHeight / 2
                RectF(
                    (centerX - indicatorWidth).toFloat(), (centerY - indicatorHeight).toFloat(),
                    (centerX + indicatorWidth).toFloat(), (centerY + indicatorHeight).toFloat(),
                )
            } else {
                RectF(
                    tabView.left.toFloat(),
                    tabView.top.toFloat(),
                    tabView.right.toFloat(),
                    tabView.bottom.toFloat()
                )
            }
        }

        /**
         * True only when the calling thread's looper is the main looper; a thread without a looper
         * gives false.
         */
        @JvmStatic
        val isMainThread: Boolean
            get() = Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * Together with getCodecInfo this exposes the platform codec list; valid indexes run from 0 to
     * below getCodecCount.
     */
    final override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    final override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    final override fun setDataSource(retriever: MediaMetadataRetriever, extras: Any?) {
        // extras must be a ParcelFileDescriptor; null or another type fails the cast.
        retriever.setDataSource((extras as ParcelFileDescriptor).fileDescriptor)
    }

    final override fun readInt(): Long {
        // Always throws NoSuchElementException, as readLong does.
        throw NoSuchElementException()
    }

    /**
     * Always false whatever the MIME type or capabilities.
     */
    final override fun isAdaptive(mimeType: String, capabilities: CodecCapabilities): Boolean {
        return false
    }

    final override fun getDecoderMatch(
        context: Context, mimeType: String, flags: ContextProbe
    ): DecoderResult {
        return when {
            // Only variant 24 uses the secure-only match; every other variant, including each
            // value the secondary constructors set, uses the combined one.
            variant == 24 ->
                matchSecureDecoderSupport(context, mimeType, flags)

            else ->
                matchSecureAndInsecureDecoderSupport(context, mimeType, flags)
        }
    }

    /**
     * Does nothing.
     */
    final override fun release() {}

    private fun matchSecureDecoderSupport(
        context: Context?,
        mimeType: String?,
        flags: ContextProbe
    ): DecoderResult {
        // A nonzero first level sets selection -1 without reading the second level; otherwise the
        // second level is read with true and a nonzero value sets 1, and when both are 0 selection
        // keeps whatever DecoderResult(2) set.
        val result = DecoderResult(2)
        result.firstLevel = flags.readFirstLevel(context, mimeType)
        if (result.firstLevel != 0) {
            result.selection = -1
        } else {
            result.secondLevel = flags.readSecondLevel(context, mimeType, true)
            if (result.secondLevel != 0) {
                result.selection = 1
            }
        }
        return result
    }

    private fun matchSecureAndInsecureDecoderSupport(
        context: Context?,
        mimeType: String,
        flags: ContextProbe
    ): DecoderResult {
        val result = DecoderResult(2)
        result.firstLevel = flags.readFirstLevel(context, mimeType)
        // The second level is read with false after a nonzero first level and with true otherwise.
        // Example: first 3 and second 5 give selection 1, first 5 and second 5 give -1.
        result.secondLevel =
            if (result.firstLevel != 0) flags.readSecondLevel(context, mimeType, false) else flags.readSecondLevel(
                context, mimeType, true
            )

        // 0 when neither level is set, else -1 when the first level is at least the second, else 1
        if (result.firstLevel == 0 && result.secondLevel == 0) result.selection = 0
        else result.selection = if (result.firstLevel >= result.secondLevel) -1 else 1

        return result
    }

    final override fun readLong(): Long {
        throw NoSuchElementException()
    }

    @Throws(IOException::class)
    final override fun ensureInitialized() {
        // initLock lets one caller at a time run the slow path, so readTimestamp is not run by two
        // callers at once, while stateLock guards only the flag and timestamp for the fast check.
        // readTimestamp runs outside stateLock so that lock is not held during the read; if it
        // throws IOException, initialized stays false and the next call retries.
        synchronized(TimeSource.initLock) {
            val stateLock = TimeSource.stateLock

            // Fast path
            synchronized(stateLock) {
                if (TimeSource.initialized) return
            }

            val mainTimestamp = TimeSource.readTimestamp()

            synchronized(stateLock) {
                TimeSource.timestamp = mainTimestamp
                TimeSource.initialized = true
            }
        }
    }

    final override val mainHandler: Any
        get() {
            val handler = MainHandlerHolder.handler
            // Throws NullPointerException when MainHandlerHolder has no handler yet.
            handler!!
            return handler
        }

    final override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }

    /**
     * Always returns false.
     */
    final override fun next(): Boolean {
        return false
    }
}
