/*
 * Blocks the calling thread until OkHttp's execute returns the response or throws IOException.
 */
package app.net

import kotlinx.coroutines.CoroutineScope
import app.network.HttpClientFactory
import okhttp3.Request

/**
 * Runs req on source's client and returns its Response.
 */
suspend fun CoroutineScope.executeCall(source: HttpClientFactory, req: Request): Any? {
    val call = source.newCall(req)
    return call.execute()
}
