package actionbindings

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import reactivecircus.flowbinding.android.widget.EditorActionEvent
import reactivecircus.flowbinding.android.widget.editorActionEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The callbackFlow body of FlowBinding's TextView.editorActionEvents(handled), under a readable
 * name: run with the ProducerScope as receiver, it sends every editor action of [view] that
 * [handled] accepts (handled actions are consumed), until the flow's collector stops. It hands on
 * to the library's flow. The completion argument of the compiled lambda is not used.
 */
class EditorActionsBlock(
    private val view: TextView,
    private val handled: (EditorActionEvent) -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (ProducerScope<EditorActionEvent>, Continuation<Unit>) -> Any? {

    private val body: suspend ProducerScope<EditorActionEvent>.() -> Unit = {
        view.editorActionEvents(handled).collect { send(it) }
    }

    override fun invoke(scope: ProducerScope<EditorActionEvent>, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
