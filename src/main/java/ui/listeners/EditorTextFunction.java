/*
 * Holds one TextView and a selector fixed at construction, and runs one of two actions each time
 * invoke() is called. The result is typed Object because one action gives Unit and the other a
 * CharSequence.
 */
package ui.listeners;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditorTextFunction extends Lambda<Object> implements Function0<Object> {
    /**
     * Only 0 is special; every other value takes the text branch.
     */
    public final int selector;
    public final TextView view;

    public EditorTextFunction(TextView textView, int selector) {
        super(0);
        this.selector = selector;
        this.view = textView;
    }

    @Override
    public final Object invoke() {
        // Selector 0 detaches the listener; any other value reads the current text
        switch (this.selector) {
            case 0:
                this.view.setOnEditorActionListener(null);
                return Unit.INSTANCE;
            default:
                CharSequence text = this.view.getText();
                // A null text throws here, so callers always get a non-null CharSequence.
                Intrinsics.checkNotNullExpressionValue(text, "text");
                return text;
        }
    }
}
