package app.toolbar

import androidx.appcompat.widget.Toolbar
import app.datastore.DispatchHolder
import app.ui.ClickHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import reactivecircus.flowbinding.common.checkMainThread

class ToolbarNavigationJob(private val toolbar: Toolbar)
{
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        checkMainThread()
        toolbar.setNavigationOnClickListener(ClickHandler(scope, 1))
        // Suspends until the channel is closed, then runs the cleanup
        scope.awaitClose(DispatchHolder(17, toolbar))
    }
}
