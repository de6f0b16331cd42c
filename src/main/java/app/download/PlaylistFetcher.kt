/*
 * Turns an HLS item into one batch of segment downloads. It fetches the playlist URLs, parses the
 * first one into segments and builds one task per segment, each writing "<index>.ts" into the
 * directory item.path/item.name. Every task is tagged with the item's taskId. The batch is stored
 * in cancelMap and started with the session listener, and the session handler gets it when it
 * ends. Both failure paths clear the item's pendingQueue, cancelMap, segmentMap and endCauses
 * entries before calling onError, so no state for that id is left behind.
 */
package app.download

import android.net.Uri
import app.download.events.DownloadBatch
import com.liulishuo.okdownload.DownloadTask
import app.download.events.DownloadTaskBuilder
import app.media.MediaSupport
import app.media.hls.HlsPlaylist
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Loads the HLS playlist of [item], turns each of its segments into a download task and starts
 * them together as one serial batch.
 */
suspend fun fetchPlaylist(item: HpDownloadTask, session: HlsSession) {
    val urlList = MediaSupport(6).loadHlsSegments(item.url, item.headers, session.client)
    // An empty URL list ends the item here. These are the same four removals that QueueEndHandler
    // does when a batch ends.
    if (urlList.isEmpty()) {
        session.pendingQueue.remove(item.taskId)
        session.cancelMap.remove(item.taskId)
        session.segmentMap.remove(item.taskId)
        session.endCauses.remove(item.taskId)
        item.errorMsg = "Unable to fetch Url"
        item.listener.onError(item)
        return
    }
    // Only the first fetched URL is parsed. A null or empty segment list fails the same way as an
    // empty URL list.
    val segments = HlsPlaylist.parseSegments(urlList[0])
    if (segments == null || segments.isEmpty()) {
        session.pendingQueue.remove(item.taskId)
        session.cancelMap.remove(item.taskId)
        session.segmentMap.remove(item.taskId)
        session.endCauses.remove(item.taskId)
        item.errorMsg = "Unable to fetch Url"
        item.listener.onError(item)
        return
    }
    session.segmentMap[item.taskId] = segments
    val path = item.path + File.separator + item.name
    val file = File(path)
    if (file.isFile) {
        throw IllegalArgumentException("parent path only accept directory path")
    }
    Uri.fromFile(file)
    val batchId = item.taskId
    val taskList = ArrayList<DownloadTask>()
    val queueEndHandler = session.handler
    var i = 0
    for (segment in segments) {
        val individualUri = segment.dataSpec.uri
        val key = individualUri.toString()
        session.speedThrottleFlags[key] = item.isSpeedThrottled
        val taskBuilder = DownloadTaskBuilder(
            segment.dataSpec.uri.toString(),
            item.path + File.separator + item.name,
            "$i.ts")
        taskBuilder.priority = 1
        // Range and If-Match are not passed on to the segment requests
        if (item.headers != null) {
            for (it in item.headers!!.entries) {
                if (it.key == "Range" || it.key == "If-Match") {
                    continue
                }
                val key = it.key
                val value = it.value
                synchronized(taskBuilder) {
                    if (taskBuilder.headers == null) {
                        taskBuilder.headers = HashMap()
                    }
                    var values = taskBuilder.headers!![key]
                    if (values == null) {
                        values = ArrayList()
                        taskBuilder.headers!![key] = values
                    }
                    values.add(value)
                }
            }
        }
        val task = taskBuilder.build()
        // QueueEndHandler reads tasks[0].tag as a Long, and this tag lets it map a finished batch
        // back to its item.
        task.tag = batchId
        val index = taskList.indexOf(task)
        if (index >= 0) {
            taskList[index] = task
        } else {
            taskList.add(task)
        }
        i++
    }
    val segmentTasks = taskList.toTypedArray()
    val batch = DownloadBatch(segmentTasks, queueEndHandler)
    session.cancelMap[item.taskId] = batch
    batch.startOnSerial(session.listener)
}
