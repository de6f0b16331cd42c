package db;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under its minified name (the dialog db.g_2 creates). */
public class f_2 extends BottomSheetDialog {
    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
