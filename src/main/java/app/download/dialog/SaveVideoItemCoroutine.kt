/*
 * Inserts the item through StateHolder and returns the Long id that the insert yields.
 */
package app.download.dialog

import com.garvevo.videodownloader.data.VideoItem
import app.data.StateHolder

suspend fun saveVideoItem(videoItem: VideoItem, videoItemRepository: StateHolder): Long {
    return videoItemRepository.insert(videoItem)
}
