/*
 * Loads HLS segments with MediaSupport, using the helper's url, headers and OkHttp client.
 */
package app.video

import app.media.MediaSupport

suspend fun VideoInfoHelper.fetchPlaylists(): Any? {
    return MediaSupport().loadHlsSegments(url, headers,okHttpClient)
}
