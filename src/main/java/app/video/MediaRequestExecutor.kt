package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ng.z_2
import tc.b_2

suspend fun VideoInfoHelper.executeRequest(): Any? {
    // Any exception while building or executing the request gives null.
    return try {
        val request = z_2().apply {
            f(url)
            headers?.let { c(b_2.u(it)) }
        }.a()
        // execute() blocks, so it is moved to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            okHttpClient.newCall(request).execute()
        }
    } catch (ignored: Exception) {
        null
    }
}
