package app.video

import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import app.media.MediaSupport
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** The HLS playlists behind [url], loaded by MediaSupport.loadHlsSegments. */
class PlaylistParser(
    val url: String,
    val headers: Map<String, String>?,
    val client: OkHttpClient,
) {
    /** The playlists, loaded on the calling thread, which it blocks. */
    fun run(): List<HlsPlaylist> = runBlocking { MediaSupport().loadHlsSegments(url, headers, client) }
}
