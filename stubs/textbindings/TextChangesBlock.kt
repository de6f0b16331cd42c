package textbindings

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import reactivecircus.flowbinding.android.view.focusChanges
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A callbackFlow body of FlowBinding under a readable name. Its only user, MaterialSearchView, feeds
 * what it sends to SearchFocusCollector, which takes Booleans into the view's focus state: so this is
 * the body of FlowBinding's View.focusChanges() (the app's FocusBinder), not of textChanges despite
 * the name. Run with the ProducerScope as receiver, it sends whether [view] has focus on every focus
 * change (not the current state: TextValueLambda gives that as the initial value), until the
 * flow's collector stops. It hands on to the library's flow. The completion argument of the
 * compiled lambda is not used.
 */
class TextChangesBlock(
    private val view: TextView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (ProducerScope<Boolean>, Continuation<Unit>) -> Any? {

    private val body: suspend ProducerScope<Boolean>.() -> Unit = {
        view.focusChanges().skipInitialValue().collect { send(it) }
    }

    override fun invoke(scope: ProducerScope<Boolean>, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
