/*
 * Lets Kotlin callers copy the Java VideoResponse and VideoInfo with named arguments. Each
 * parameter defaults to the receiver's own value. For example, copy(size = 0) forwards the current
 * name, duration, thumbnailUrl and quality, plus the new size, to copy$default.
 */
package app.videoinfo

import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoInfo
import com.garvevo.videodownloader.ui.MyBrowser.fetchData.VideoResponse

/**
 * Kotlin data-class copy() for the Java VideoResponse and VideoInfo, as VideoInfoFixer calls it:
 * every field keeps its value unless given by name.
 */
fun VideoResponse.copy(
    name: String = this.name,
    duration: Long = this.duration,
    thumbnailUrl: String = this.thumbnailUrl,
    quality: String = this.quality,
    size: Long = this.size,
): VideoResponse =
    // Mask 7144 keeps every other field and takes these five (see VideoResponse.copy$default).
    VideoResponse.`copy$default`(this, name, duration, thumbnailUrl, quality, size, 7144)

/**
 * Only dataList is replaced; the receiver and the new list are passed on to
 * VideoInfo.copy$default.
 */
fun VideoInfo.copy(dataList: ArrayList<VideoResponse>): VideoInfo = VideoInfo.`copy$default`(this, dataList)
