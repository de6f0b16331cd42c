package dialogs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * material-dialogs' keyboard step of showKeyboardIfApplicable (a library-internal lambda), posted
 * to the input view: the view takes focus and the soft keyboard shows for it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
