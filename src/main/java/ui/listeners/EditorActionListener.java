/*
 * Passes TextView editor actions into a coroutine channel. Each action is wrapped in an
 * EditorActionEvent and given to listener, which decides whether it is handled, and only handled
 * events are sent through the producer. The same Boolean is returned to the TextView, so the
 * platform's default handling runs for events the listener rejects.
 */
package ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import actionbindings.ProducerCoroutine;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Cast to ProducerCoroutine when an event is sent, so the scope passed in must be of that
     * type.
     */
    public final ProducerScope handler;
    /**
     * Must return a Boolean; any other result fails the cast in onEditorAction.
     */
    public final Function1 listener;

    public EditorActionListener(Function1 listener, ProducerScope handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullExpressionValue(textView, "v");
        EditorActionEvent editorActionEvent = new EditorActionEvent(textView, actionId, keyEvent);
        // The listener sees each event before anything is sent, and its answer decides both the
        // send and the return value.
        boolean handled = ((Boolean) this.listener.invoke(editorActionEvent)).booleanValue();
        if (handled) {
            ((ProducerCoroutine) this.handler).sendElement(editorActionEvent);
        }
        return handled;
    }
}
