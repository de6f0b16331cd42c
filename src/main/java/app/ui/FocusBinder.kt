package app.ui

import android.view.View
import app.coroutines.Scope
import app.listeners.FocusHandler
import app.coroutines.AwaitClose as i_2
import reactivecircus.flowbinding.common.checkMainThread

class FocusBinder(private val view: View) {
    suspend fun bind(scope: Scope) {
        checkMainThread()
        // Replaces any focus change listener already set on this view.
        view.onFocusChangeListener = FocusHandler(2, scope)
        i_2.i(scope, ViewFlow(view, 1))
    }
}
