package app.download.coroutines

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.data.DownloadState
import app.download.HpDownloadTask
import com.garvevo.videodownloader.data.VideoItem
import com.garvevo.videodownloader.downloadService.DownloadService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Moves the downloaded file to public storage and passes the updated item to the service.
 *
 * On API > 28 the file is written into the Downloads collection, otherwise it is copied into
 * the configured save directory. On success the [VideoItem] gets the SUCCESS state, on failure
 * it stays RUNNING at 99%. Afterwards the task is removed from the running download cache.
 */
internal suspend fun HpDownloadTask.finishDownload(item: VideoItem, service: DownloadService) {
    val fullPath = filePath
    val downloadPath = service.preferenceRepository.saveDir
    val fileName = item.filename
    val ext = item.ext
    // API 29 and up write through MediaStore. Older versions copy straight into saveDir.
    val published = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "VideoDownloads")
            put(MediaStore.Downloads.TITLE, fileName)
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext))
            // DATE_ADDED is in seconds, while DATE_TAKEN is in milliseconds.
            put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis())
            // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared below, which
            // happens only after a successful copy.
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val fileUri = service.contentResolver.insert(collection, values) ?: Uri.EMPTY
        var copied: Boolean
        try {
            // use closes the streams and the descriptor when the copy fails too.
            service.contentResolver.openFileDescriptor(fileUri, "w").use { fileDescriptor ->
                FileOutputStream(fileDescriptor?.fileDescriptor).use { fos ->
                    FileInputStream(File(fullPath)).use { fis ->
                        val buf = ByteArray(8192)
                        var len: Int
                        while (fis.read(buf).also { len = it } > 0) {
                            fos.write(buf, 0, len)
                        }
                    }
                }
            }
            // The source is deleted only after every byte has been written and both streams are
            // closed.
            File(fullPath).delete()
            copied = true
        } catch (e: Exception) {
            e.printStackTrace()
            copied = false
        }
        if (copied) {
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            service.contentResolver.update(fileUri, values, null, null)
        } else if (fileUri != Uri.EMPTY) {
            // The hidden partial entry of a failed copy is removed.
            service.contentResolver.delete(fileUri, null, null)
        }
        copied
    } else {
        try {
            // copyTo without overwrite throws if the target already exists, which leads to the
            // false result.
            File(fullPath).copyTo(File(downloadPath, "$fileName.$ext"))
            File(fullPath).delete()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    val updatedItem = if (published) {
        item.copy(
            state = DownloadState.SUCCESS,
            progress = progress,
            totalProgress = totalSize,
            downloadedSize = totalSize
        )
    } else {
        // On failure the item stays RUNNING at 99 and keeps the partially downloaded size.
        item.copy(
            state = DownloadState.RUNNING,
            progress = 99f,
            totalProgress = totalSize,
            downloadedSize = downloadedSize
        )
    }
    service.launchDownloadTask(updatedItem, isDownload = true, action = "com.garvevo.videodownloader.downloadsuccess")
    // cacheLock guards runningDownloadCache. The entry is removed only after the updated item has
    // been handed to the service.
    synchronized(service.cacheLock) {
        service.runningDownloadCache.remove(id)
    }
    // This runs after the removal, so the idle check no longer sees this task.
    DownloadService.stopIfIdle(service)
}
