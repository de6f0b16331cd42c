/*
 * Sends one request through the factory and suspends until its first value arrives, returning that
 * value.
 */
package app.startup

import app.flow.awaitFirst
import app.network.HttpClientFactory
import okhttp3.Request

class StartupTask(
    private val source: HttpClientFactory,
    private val request: Request,
) {
    suspend fun run(): Any? {
        return source(request).awaitFirst()
    }
}
