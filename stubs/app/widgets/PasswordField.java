package app.widgets;

import android.widget.EditText;

/** The maskable field of ActionClickListener's last kind (a merged library widget; not used by the app). */
public abstract class PasswordField {
    public EditText textView;

    public abstract void refresh();
}
