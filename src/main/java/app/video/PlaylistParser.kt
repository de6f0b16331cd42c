package app.video

import android.net.Uri
import app.hls.GenericPlaylist
import app.hls.M3UParser
import app.hls.MasterPlaylist
import app.hls.MediaPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the HLS playlists behind [url]: a media playlist alone, or each media playlist of a master
 * playlist in listed order (bodies that give no playlist are skipped). Anything else gives an empty
 * list, and an exception gives the playlists loaded so far.
 */
class PlaylistParser(
    val url: String,
    val headers: Map<String, String>?,
    val client: OkHttpClient,
) {

    suspend fun load(): List<GenericPlaylist> {
        val playlists = ArrayList<GenericPlaylist>()
        return try {
            val playlist = fetch(url)
            if (playlist is MediaPlaylist) {
                playlists.add(playlist)
                return playlists
            }
            if (playlist !is MasterPlaylist) {
                return playlists
            }
            for (playlistUrl in playlist.mediaPlaylistUrls) {
                fetch(playlistUrl.toString())?.let { playlists.add(it) }
            }
            playlists
        } catch (e: Exception) {
            e.printStackTrace()
            playlists
        }
    }

    /** [load] on the calling thread, which it blocks. */
    fun run(): List<GenericPlaylist> = runBlocking { load() }

    /** The playlist at [playlistUrl], parsed against its own URL; null for an empty body. */
    private suspend fun fetch(playlistUrl: String): GenericPlaylist? {
        val request = Request.Builder().apply {
            url(playlistUrl)
            headers?.let { headers(it.toHeaders()) }
        }.build()
        return withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                response.body?.byteStream()?.let { M3UParser().parse(Uri.parse(playlistUrl), it) }
            }
        }
    }
}
