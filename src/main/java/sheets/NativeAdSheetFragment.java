/*
 * A bottom sheet dialog fragment whose only added state is a public view binding; the field stays
 * null until something assigns it.
 */
package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import databinding.NativeAdSheetBinding;

/**
 * The bottom sheet that shows only a native ad (BottomSheetShowListener's default mode). Its
 * binding is set when its view is created.
 */
public class NativeAdSheetFragment extends BottomSheetDialogFragment {
    public NativeAdSheetBinding binding;
}
