package app.video

suspend fun VideoInfoHelper.MediaFetcher(): Any? {
    // Loads the HLS playlists with this helper's URL, headers and client.
    return PlaylistParser(url, headers, okHttpClient).load()
}
