package db;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under its minified name. Its dialog is a db.f_2 (a
 * BottomSheetDialog with the fragment's theme), as the library builds it.
 */
public class g_2 extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new f_2(requireContext(), getTheme());
    }
}
