package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ng.z_2
import okhttp3.Headers.Companion.toHeaders

suspend fun VideoInfoHelper.executeRequest(): Any? {
    // Any exception while building or executing the request gives null.
    return try {
        val request = z_2().apply {
            f(url)
            headers?.let { c(it.toHeaders()) }
        }.a()
        // execute() blocks, so it is moved to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute()
        }
    } catch (ignored: Exception) {
        null
    }
}
