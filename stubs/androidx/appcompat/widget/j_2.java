package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A posted runnable picked by kind, under its minified name. Kind 9 is material-dialogs' keyboard
 * step: the view takes focus and the soft keyboard shows for it.
 */
public final class j_2 implements Runnable {
    private final Object view;

    public j_2(Object view, Object dialog, int kind, int unused) {
        this.view = view;
    }

    @Override
    public void run() {
        View input = (View) view;
        input.requestFocus();
        ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
    }
}
