/*
 * The returned Job is dropped, so the work is cancelled only with the fragment's lifecycle scope,
 * once its lifecycle is destroyed.
 */
package app.download.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope

/**
 * After a download is enqueued: RestartMainActivityCoroutine closes the sheet and its activity and
 * opens MainActivity on the progress screen. It runs on the fragment's lifecycleScope (Main).
 */
fun restartAppMainActivity(fragment: DownloadDialogFragment, context: Context) {
    fragment.lifecycleScope.launchBlock(RestartMainActivityCoroutine(fragment, context, null))
}
