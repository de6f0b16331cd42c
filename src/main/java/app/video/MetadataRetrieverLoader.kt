package app.video

import android.media.MediaMetadataRetriever
import android.util.Log

suspend fun VideoInfoHelper.loadMetadataRetriever(): MediaMetadataRetriever {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        val videoType = getVideoType()

        // For HLS, the retriever gets the third segment's URL rather than the playlist URL.
        if (videoType == VideoFormat.Hls) {
            thirdSegmentUrl().let { url ->
                mediaMetadataRetriever.setDataSource(url, headers)
            }
        } else {
            mediaMetadataRetriever.setDataSource(url, headers)
        }
        return mediaMetadataRetriever
    } catch (e: Exception) {
        Log.e(TAG, "unable to init : ${e.message} ")
    }


    // On failure, the same retriever without a data source is returned, never null.
    return mediaMetadataRetriever
}
