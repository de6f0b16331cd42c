package app.net

import kotlinx.coroutines.CoroutineScope
import app.network.HttpClientFactory
import okhttp3.Request as RequestData
import util.FlowUtils

/**
 * Returns whatever fastCollectFlow yields for the flow built from req.
 */
suspend fun CoroutineScope.FlowCollectSuspend(source: HttpClientFactory, req: RequestData): Any? {
    val flow = source.createFlow(req)
    return FlowUtils.fastCollectFlow(flow)
}
