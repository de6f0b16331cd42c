/*
 * Passes the list to the view model's adapter, cast to MutableList for updateItems.
 */
package app.download.ui

import app.videolist.updateItems
import com.garvevo.videodownloader.data.VideoItem

suspend fun UpdateAdapterListSuspend(list: List<VideoItem>, vm: ProgressViewModel) {
    vm.recycleViewAdaptor.updateItems(list as MutableList<VideoItem>)
}
