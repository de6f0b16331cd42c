/*
 * Sends a view's clicks into a producer scope and keeps the scope open until the channel closes.
 */
package app.ui

import android.view.View
import reactivecircus.flowbinding.common.checkMainThread
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ClickBinder(private val view: View) {
    suspend fun bind(scope: ProducerScope<Any?>) {
        checkMainThread()
        view.setOnClickListener(ClickHandler(scope, 0))
        // Suspends until the channel closes, then runs the ViewFlow block created here for this
        // view.
        scope.awaitClose(ViewFlow(view, 0))
    }
}
