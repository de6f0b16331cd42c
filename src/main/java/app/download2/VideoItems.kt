package app.download2

import com.garvevo.videodownloader.data.VideoItem

/** A new download item from the download sheet's named values (VideoItem's Java constructor). */
fun newVideoItem(
    mediaUrl: String,
    name: String,
    saveLocation: String,
    extension: String,
    isHLS: Boolean,
    fileSize: Long,
    thumbnailUrl: String,
    header: Map<String, String>,
): VideoItem = VideoItem(mediaUrl, name, saveLocation, extension, isHLS, fileSize, thumbnailUrl, header)

/**
 * The item as the download service's KeyVideoItem extra: its database id (the service reads the
 * item back by id, as the app's other start paths send it).
 */
fun VideoItem.serialize(): Long = id
