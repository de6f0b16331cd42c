/*
 * Sends a view's focus changes into a producer scope and keeps the scope open until the channel
 * closes.
 */
package app.ui

import android.view.View
import app.listeners.FocusHandler
import reactivecircus.flowbinding.common.checkMainThread
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FocusBinder(private val view: View) {
    suspend fun bind(scope: ProducerScope<Any?>) {
        checkMainThread()
        // A view holds only one focus listener, so this replaces any listener already set.
        view.onFocusChangeListener = FocusHandler(2, scope)
        scope.awaitClose(ViewFlow(view, 1))
    }
}
