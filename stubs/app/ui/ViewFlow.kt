package app.ui

import android.view.View

/**
 * The awaitClose block of the app's FlowBinding view bindings: it removes the listener the binding
 * set. Kind 0 = the click listener (ClickBinder), kind 1 = the focus change listener (FocusBinder).
 */
class ViewFlow(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> view.setOnClickListener(null)
            else -> view.onFocusChangeListener = null
        }
    }
}
