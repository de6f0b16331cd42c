package app.startup

import app.flow.awaitFirst
import app.network.HttpClientFactory
import app.network.RequestData

class StartupTask(
    private val source: HttpClientFactory,
    private val request: RequestData,
) {
    /**
     * Result is untyped, so callers must cast it themselves.
     */
    suspend fun run(): Any? {
        return source(request).awaitFirst()
    }
}
