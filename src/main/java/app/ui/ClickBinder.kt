package app.ui

import android.view.View
import app.coroutines.Scope
import app.coroutines.AwaitClose as i_2
import reactivecircus.flowbinding.common.checkMainThread

class ClickBinder(private val view: View) {
    suspend fun bind(scope: Scope) {
        checkMainThread()
        // Setting this replaces any click listener already on the view.
        view.setOnClickListener(ClickHandler(scope, 0))
        i_2.i(scope, ViewFlow(view, 0))
    }
}
