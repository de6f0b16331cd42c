/*
 * Sends a GET request for the helper's url, with its headers if set, and returns the OkHttp
 * Response, or null on any exception.
 */
package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request

suspend fun VideoInfoHelper.executeRequest(): Any? {
    return try {
        val request = Request.Builder().apply {
            url(url)
            headers?.let { headers(it.toHeaders()) }
        }.build()
        // execute() blocks, so it is moved to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            // The caller gets this Response unclosed and must close it.
            okHttpClient.newCall(request).execute()
        }
    } catch (ignored: Exception) {
        null
    }
}
