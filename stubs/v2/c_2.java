package v2;

import android.view.View;
import kotlin.reflect.KProperty;

/**
 * material-dialogs' bottom sheet (bottomsheets BottomSheet) under its minified name, with the
 * internals the merged lambda DispatchHolder kinds 5 and 6 reach into (the library keeps them to
 * itself): N = its delegated properties, J = its dialog, L = the delegate of property N[1] (the
 * default peek height), a = its buttons layout, b = set the peek height. Nothing in the app
 * creates one; this stand-in only carries those members.
 */
public class c_2 {
    public static final KProperty[] N = new KProperty[2];

    /** A delegated property's value: b = getValue(thisRef, property). */
    public interface Delegate {
        Object b(Object thisRef, KProperty property);
    }

    public com.afollestad.materialdialogs.MaterialDialog J;

    public Delegate L;

    public View buttonsLayout;

    public int peekHeight;

    public static View a(c_2 owner) {
        return owner.buttonsLayout;
    }

    public static void b(c_2 owner, int height) {
        owner.peekHeight = height;
    }
}
