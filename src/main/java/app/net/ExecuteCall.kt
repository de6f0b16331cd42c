package app.net

import kotlinx.coroutines.CoroutineScope
import app.network.HttpClientFactory
import okhttp3.Request as RequestData

/**
 * Runs req on source's client and returns its Response.
 */
suspend fun CoroutineScope.executeCall(source: HttpClientFactory, req: RequestData): Any? {
    val call = source.newCall(req)
    return call.execute()
}
