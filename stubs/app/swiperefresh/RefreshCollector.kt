package app.swiperefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * FlowBinding's SwipeRefreshLayout.refreshes() body under the app's name: inside a callbackFlow,
 * each pull-to-refresh sends Unit; the listener is removed when the flow is closed.
 */
class RefreshCollector(private val layout: SwipeRefreshLayout) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        layout.setOnRefreshListener { scope.trySend(Unit) }
        scope.awaitClose { layout.setOnRefreshListener(null) }
    }
}
