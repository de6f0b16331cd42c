package app.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * ProducerScope.awaitClose as the FlowBinding view bindings call it (R8 merged it into
 * dagger.hilt.android.internal.managers.i_2 as the static i): suspends until the flow's channel
 * closes, then runs block.
 */
object AwaitClose {
    suspend fun i(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)
}
