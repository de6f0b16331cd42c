package app.listeners

import android.view.View
import kotlinx.coroutines.channels.SendChannel

/**
 * Focus change listener of the app's focus flow (FlowBinding's focusChanges, FocusBinder): each
 * change sends whether the view now has focus into the flow's channel. Kind 2 is the only kind used.
 */
class FocusHandler(private val kind: Int, private val scope: SendChannel<Boolean>) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        scope.trySend(hasFocus)
    }
}
