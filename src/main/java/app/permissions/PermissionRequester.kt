/*
 * Suspends a caller until runtime permissions are settled. requestAll filters out the permissions
 * already held and returns at once when none are missing. Otherwise it registers a one-off result
 * launcher on the activity found by unwrapping the context. The launcher's callback resumes the
 * coroutine with the outcome and unregisters itself; cancellation unregisters it too.
 */
package app.permissions

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Outcome of PermissionRequester.request. */
sealed class PermissionResult

/** Every permission asked for is granted. */
object PermissionGranted : PermissionResult()

/** Some permissions were refused (or could not be asked for: no activity behind the context). */
class PermissionDenied(val permissions: List<String>) : PermissionResult()

/**
 * Asks for runtime permissions from coroutine code: permissions already held give PermissionGranted
 * at once; otherwise the system dialog is shown through the activity behind the context and the
 * call suspends until the user answers.
 */
object PermissionRequester {
    /**
     * Gives each registration a distinct registry key, so two requests in flight never share or
     * replace a callback.
     */
    private val nextKey = AtomicInteger()

    suspend fun request(context: Context, vararg permissions: String): PermissionResult =
        requestAll(context, arrayOf(*permissions))

    /**
     * vararg String and Array<String> compile to the same JVM signature, so this overload needs
     * its own JVM name.
     */
    @JvmName("requestArray")
    suspend fun request(context: Context, permissions: Array<String>): PermissionResult =
        requestAll(context, permissions)

    private suspend fun requestAll(context: Context, permissions: Array<String>): PermissionResult {
        // Only missing permissions are requested and reported: asking for CAMERA and RECORD_AUDIO
        // with CAMERA held shows the dialog for RECORD_AUDIO alone.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return PermissionGranted
        val activity = findActivity(context) ?: return PermissionDenied(missing)
        return suspendCancellableCoroutine { continuation ->
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // Registering on the registry directly works after the activity is created, but the
            // entry must then be unregistered by hand, which the callback and the cancellation
            // handler both do.
            launcher = activity.activityResultRegistry.register(
                "app.permissions#" + nextKey.getAndIncrement(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // A permission absent from the result map counts as refused, so an empty map
                // denies all of them.
                val refused = missing.filter { result[it] != true }
                continuation.resume(if (refused.isEmpty()) PermissionGranted else PermissionDenied(refused))
            }
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(missing.toTypedArray())
        }
    }

    private fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is ComponentActivity) return current
            current = current.baseContext
        }
        return null
    }

    /** request under the name app.download.ui.PlayVideoSuspend calls. */
    suspend fun requestPermission(context: Context, permissions: Array<String>): PermissionResult =
        requestAll(context, permissions)
}
