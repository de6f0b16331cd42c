package dialogs;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * material-dialogs' bottom sheet (bottomsheets BottomSheet) with the internals the merged lambda
 * DispatchHolder kinds 5 and 6 reach into (the library keeps them to itself): properties = its
 * delegated properties, dialog = its dialog, defaultPeekHeight = the delegate of properties[1],
 * buttonsLayout and setPeekHeight. Nothing in the app creates one; this stand-in only carries
 * those members.
 */
public class BottomSheetInternals {
    public static final KProperty[] properties = new KProperty[2];

    /** A delegated property's value: getValue(thisRef, property). */
    public interface Delegate {
        Object getValue(Object thisRef, KProperty property);
    }

    public com.afollestad.materialdialogs.MaterialDialog dialog;

    public Delegate defaultPeekHeight;

    public View buttonsLayout;

    public int peekHeight;

    public static View buttonsLayout(BottomSheetInternals owner) {
        return owner.buttonsLayout;
    }

    public static void setPeekHeight(BottomSheetInternals owner, int height) {
        owner.peekHeight = height;
    }
}
