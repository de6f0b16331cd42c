/*
 * An immutable value for one editor action, made of the TextView, the action id and an optional
 * KeyEvent. equals, hashCode and toString cover all three fields, so two events with equal parts
 * compare equal.
 */
package ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionEvent {
    public final int actionId;
    /**
     * Null when the action did not come from an enter key, as the platform listener passes it;
     * equals and hashCode both allow for null.
     */
    public final KeyEvent keyEvent;
    public final TextView view;

    public EditorActionEvent(TextView textView, int actionId, KeyEvent keyEvent) {
        // view must not be null; a null view throws at construction.
        Intrinsics.checkNotNullParameter(textView, "view");
        this.view = textView;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorActionEvent)) {
            return false;
        }
        EditorActionEvent editorActionEvent = (EditorActionEvent) obj;
        return Intrinsics.areEqual(this.view, editorActionEvent.view) && this.actionId == editorActionEvent.actionId && Intrinsics.areEqual(this.keyEvent, editorActionEvent.keyEvent);
    }

    @Override
    public final int hashCode() {
        // Computed as ((viewHash * 31) + actionId) * 31 + eventHash, with 0 for a null event; for
        // example, view hash 2, action id 6 and no event give (62 + 6) * 31 = 2108.
        int hashCode = (Integer.hashCode(this.actionId) + (this.view.hashCode() * 31)) * 31;
        KeyEvent keyEvent = this.keyEvent;
        return hashCode + (keyEvent == null ? 0 : keyEvent.hashCode());
    }

    @Override
    public final String toString() {
        return "EditorActionEvent(view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + ")";
    }
}
