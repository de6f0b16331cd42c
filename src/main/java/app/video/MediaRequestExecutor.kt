package app.video

import app.eventloop.g0_2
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
        // execute() blocks, so it is moved to g0_2.b.
        withContext(g0_2.b) {
            okHttpClient.newCall(request).execute()
        }
    } catch (ignored: Exception) {
        null
    }
}
