/*
 * Producer block for a callbackFlow that turns toolbar navigation clicks into Unit events. It
 * installs a click handler bound to the producer scope, then suspends until the flow's channel
 * closes.
 */
package app.toolbar

import androidx.appcompat.widget.Toolbar
import app.datastore.DispatchHolder
import app.ui.ClickHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import reactivecircus.flowbinding.common.checkMainThread
import kotlin.coroutines.Continuation

class ToolbarNavigationJob(private val toolbar: Toolbar, completion: Continuation<Unit>? = null) : suspend (ProducerScope<Unit>) -> Unit
{
    override suspend operator fun invoke(scope: ProducerScope<Unit>) {
        // Throws when called off the main thread, so the listener is only ever set from the view's
        // thread.
        checkMainThread()
        // The handler receives the producer scope, so clicks are sent into this flow's channel.
        toolbar.setNavigationOnClickListener(ClickHandler(scope, 1))
        // Suspends until the channel is closed, then runs the cleanup
        scope.awaitClose { DispatchHolder(17, toolbar).invoke() }
    }
}
