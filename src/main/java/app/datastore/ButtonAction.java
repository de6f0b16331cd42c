/*
 * Adapts a stored action to the one-argument callback a dialog button takes: the values the action
 * needs are captured at construction, and kind selects what invoke does with them.
 */
package app.datastore;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.files.FileChooserAdapter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button action picked by kind, with three captured values. Kind 2 is the folder chooser's
 * positive button (DownloadLocationPicker): first is the dialog, second the chooser's adapter and
 * third the selection callback; the folder the adapter has selected is handed to the callback with
 * the dialog, and nothing happens while no folder is selected. Only kind 2 is known.
 */
public final class ButtonAction implements Function1<MaterialDialog, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ButtonAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The clicked dialog argument is not read; kind 2 passes first, the dialog stored at
     * construction, to the callback. The casts are unchecked until this point, so values of the
     * wrong type fail with a ClassCastException on the click, not when the action is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(MaterialDialog clicked) {
        switch (kind) {
            case 2: {
                File selectedFile = ((FileChooserAdapter) second).getSelectedFile();
                if (selectedFile != null) {
                    ((Function2<Object, Object, Object>) third).invoke(first, selectedFile);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
