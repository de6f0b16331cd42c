package ui.listeners;

import android.widget.TextView;

import mf.j_2;

/**
 * Same selector scheme as CheckedChangeFunction, but it clears a TextView's editor action listener
 * or reads its text.
 */
public final class EditorTextFunction extends yf.g_2 implements xf.a_2 {
    public final int selector;
    public final TextView view;

    public EditorTextFunction(TextView textView, int i) {
        super(0);
        this.selector = i;
        this.view = textView;
    }

    @Override
    public final Object n() {
        // Selector 0 detaches the listener; any other value reads the current text
        switch (this.selector) {
            case 0:
                this.view.setOnEditorActionListener(null);
                return j_2.a;
            default:
                CharSequence text = this.view.getText();
                tf.d_2.m("text", text);
                return text;
        }
    }
}
