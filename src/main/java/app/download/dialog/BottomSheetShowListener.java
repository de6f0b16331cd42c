/*
 * When a bottom sheet dialog is shown, looks up its sheet view, gets that view's
 * BottomSheetBehavior and starts collecting the visibility state of the native ad view in the
 * fragment's binding. Each emitted value goes to a coroutine that sets the sheet's state. The mode
 * decides which fragment class the stored fragment is cast to and which state coroutine is used: 0
 * for this package's DownloadDialogFragment, 1 for the one in app.download2, and any other value
 * for NativeAdSheetFragment. Collection runs in the fragment's lifecycle scope, so it stops when
 * that lifecycle is destroyed.
 */
package app.download.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;
import com.garvevo.videodownloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding;
import databinding.NativeAdSheetBinding;
import app.download2.BottomSheetStateJob;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import sheets.NativeAdSheetFragment;
import sheets.NativeAdSheetStateJob;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialogFragment fragment;
    public final Dialog dialog;
    /**
     * Selects the branch in onShow. It must match the real class of fragment, or the cast in that
     * branch throws ClassCastException.
     */
    public final int mode;

    public BottomSheetShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment fragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /** Mode 0, as this package's DownloadDialogFragment creates it. */
    public BottomSheetShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment fragment) {
        this(dialog, fragment, 0);
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        BottomSheetDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DownloadDialogFragment downloadDialogFragment = (DownloadDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(downloadDialogFragment, "this$0");
                // The sheet is found through the Material library's design_bottom_sheet id on the
                // dialog. BottomSheetBehavior.from throws if that view has no BottomSheetBehavior
                // in its layout params.
                BottomSheetBehavior bottomSheetBehaviorFrom = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorFrom, "from(bottomSheet)");
                app.databinding.DownloadBinding downloadDialogBinding = downloadDialogFragment.binding;
                // The fragment's binding has to be set before the dialog shows. If it is null,
                // this throws UninitializedPropertyAccessException naming binding, so the
                // following throw is never reached.
                if (downloadDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // onEach runs BottomSheetStateCoroutine on each emitted visibility value, and
                // launchIn starts collection without suspending onShow. The returned Job is not
                // kept, so only the lifecycle scope ends this collection.
                FlowKt.launchIn(FlowKt.onEach(downloadDialogBinding.nativeAdView.getVisibilityState(), new BottomSheetStateCoroutine(bottomSheetBehaviorFrom, null)), LifecycleOwnerKt.getLifecycleScope(downloadDialogFragment));

                return;
            // Follows the same steps as mode 0, but uses the app.download2 fragment and its
            // binding type, with BottomSheetStateJob reacting to each value.
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                app.download2.DownloadDialogFragment downloadDialogFragment2 = (app.download2.DownloadDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(downloadDialogFragment2, "this$0");
                BottomSheetBehavior bottomSheetBehaviorFrom2 = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorFrom2, "from(bottomSheet)");
                FragmentDownloadDialogBinding downloadDialogBinding2 = downloadDialogFragment2.binding;
                if (downloadDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FlowKt.launchIn(FlowKt.onEach(downloadDialogBinding2.nativeAdView.getVisibilityState(), new BottomSheetStateJob(bottomSheetBehaviorFrom2, null)), LifecycleOwnerKt.getLifecycleScope(downloadDialogFragment2));

                return;
            // Every mode other than 0 and 1 ends up here, so any unexpected mode is handled as a
            // NativeAdSheetFragment.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                NativeAdSheetFragment nativeAdSheetFragment = (NativeAdSheetFragment) fragment;
                Intrinsics.checkNotNullParameter(nativeAdSheetFragment, "this$0");
                BottomSheetBehavior bottomSheetBehaviorFrom3 = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorFrom3, "from(bottomSheet)");
                NativeAdSheetBinding adBinding = nativeAdSheetFragment.binding;
                if (adBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FlowKt.launchIn(FlowKt.onEach(adBinding.nativeAdView.getVisibilityState(), new NativeAdSheetStateJob(bottomSheetBehaviorFrom3, null)), LifecycleOwnerKt.getLifecycleScope(nativeAdSheetFragment));

                return;
        }
    }
}
