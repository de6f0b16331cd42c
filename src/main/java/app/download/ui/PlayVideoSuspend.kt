/*
 * Requests storage read permission, then starts the VideoPlayer activity with a playback source
 * under the "KEY_URL" extra. When permission is granted and the item's state is SUCCESS, the local
 * filePath is sent. Every other case sends the remote url. Each branch logs the source under the
 * view model's tag.
 */
package app.download.ui

import android.Manifest
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import app.data.DownloadState
import com.garvevo.videodownloader.data.VideoItem
import com.garvevo.videodownloader.ui.exoplayer.VideoPlayer
import kotlinx.coroutines.CoroutineScope
import app.permissions.PermissionGranted
import app.permissions.PermissionRequester

suspend fun CoroutineScope.PlayVideoSuspend(
    fragment: Fragment,
    video: VideoItem,
    vm: ProgressViewModel
) {
    val context = fragment.requireContext()

    // Check storage permission before playing
    val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    // Suspends until the requester returns a result, and only a PermissionGranted result lets the
    // local file be chosen.
    val result = PermissionRequester.requestPermission(
        context,
        storagePermissions
    )

    when (result) {
        is PermissionGranted -> {
            // For downloaded videos, use local file path
            if (video.state == DownloadState.SUCCESS) {
                // The value of this if expression reaches the also block below as it.
                video.filePath
            } else {
                video.url
            }.also {
                // Play video
                val playContext = fragment.requireContext()
                // Both branches send the source under the same KEY_URL extra key.
                val intent = Intent(playContext, VideoPlayer::class.java)
                intent.putExtra("KEY_URL", it)
                playContext.startActivity(intent)
                Log.i(vm.tag, "moreClickListener: playing video $it")
            }
        }
        else -> {
            // Without the permission, play from the URL
            video.url.also { url ->
                val playContext = fragment.requireContext()
                val intent = Intent(playContext, VideoPlayer::class.java)
                intent.putExtra("KEY_URL", url)
                playContext.startActivity(intent)
                Log.i(vm.tag, "moreClickListener: playing video $url")
            }
        }
    }
}
