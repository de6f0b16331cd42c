package app.widgets;

import android.widget.EditText;

/** The clearable search bar of ActionClickListener kind 2 (a merged library widget; not used by the app). */
public abstract class SearchBar {
    public EditText input;

    public abstract void refresh();
}
