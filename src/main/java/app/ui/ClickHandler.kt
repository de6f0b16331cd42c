/*
 * Forwards every click as Unit through trySend, which never suspends the UI thread; if the channel
 * is full or closed, that click is dropped instead.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.channels.SendChannel

/**
 * Click listener of the app's click flows (FlowBinding style): each click sends Unit into the
 * flow's channel. Kind 0 = a view's clicks (ClickBinder), kind 1 = a toolbar's navigation clicks
 * (app.toolbar.ToolbarNavigationJob); both do the same.
 */
class ClickHandler(private val scope: SendChannel<Unit>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        scope.trySend(Unit)
    }
}
