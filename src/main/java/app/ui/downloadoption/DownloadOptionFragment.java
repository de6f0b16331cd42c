/*
 * Shows a menu of options and routes each one to a handler: clicks on the downloads, history,
 * settings and remove-ads rows and changes of the light-mode and block-ads switches become flows,
 * each collected in the fragment's lifecycle scope by one of the action classes. onCreateView
 * inflates the layout, checks that every expected child view exists and keeps a binding;
 * onViewCreated then seeds both switches from the saved theme and the adblock engine before
 * listening. The adblock provider is retained when the view is built and released on dismiss. The
 * billing client and ad-free store fields must be set before the handlers that read them run.
 */
package app.ui.downloadoption;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import app.billing.BillingManager;
import app.data.AddFreeManager;
import app.databinding.FragmentDownloadOptionBinding;
import app.download.dialog.BaseFragment;

import com.garvevo.videodownloader.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import reactivecircus.flowbinding.android.view.ViewClickedFlowKt;
import reactivecircus.flowbinding.android.widget.CompoundButtonCheckedChangedFlowKt;

public final class DownloadOptionFragment extends BaseFragment {
    public static final int defaultMode;
    /**
     * Read by RemoveAdsAction when the remove-ads row is clicked; that action throws an
     * uninitialized-property error if this is still null.
     */
    public BillingManager myBillingClient;
    /**
     * Assigned in onCreateView; use getBinding, which throws while this is still null.
     */
    public FragmentDownloadOptionBinding binding;
    /**
     * Only read in onViewCreated, and only when the remove-ads row is visible; a null value there
     * throws.
     */
    public AddFreeManager simpleDataStore;

    static {
        defaultMode = 0;
    }

    public DownloadOptionFragment() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Paired with the release in onDismiss; the engine read in onViewCreated and in
        // ApplyAdblockAction comes from this provider.
        AdblockHelper.get().getProvider().retain(false);
        // Inflates with the fragment's own layout inflater rather than the inflater parameter,
        // which is only null-checked, and does not attach the result to container.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_download_option, container, false);
        // missingId is advanced to each id just before that view is looked up, so when a lookup
        // returns null the exception below names exactly that id. For example, if lightModeSwitch
        // is absent, missingId already holds R.id.lightModeSwitch when the chain falls through.
        int missingId = R.id.blockAds;
        // Each level checks one child by id; views such as this label and the icons are only
        // required to exist and are not kept in the binding.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.blockAds)) != null) {
            missingId = R.id.blockAdsIcon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.blockAdsIcon)) != null) {
                missingId = R.id.blockAdsSwitch;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.blockAdsSwitch);
                if (switchMaterial != null) {
                    missingId = R.id.blockAdsWrapper;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.blockAdsWrapper)) != null) {
                        missingId = R.id.downloads;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.downloads)) != null) {
                            missingId = R.id.downloadsIcon;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.downloadsIcon)) != null) {
                                missingId = R.id.downloadsWrapper;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.downloadsWrapper);
                                if (linearLayout != null) {
                                    missingId = R.id.history;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.history);
                                    if (textView != null) {
                                        missingId = R.id.historyIcon;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.historyIcon)) != null) {
                                            missingId = R.id.historyWrapper;
                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.historyWrapper)) != null) {
                                                missingId = R.id.lightMode;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lightMode)) != null) {
                                                    missingId = R.id.lightModeIcon;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.lightModeIcon)) != null) {
                                                        missingId = R.id.lightModeSwitch;
                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.lightModeSwitch);
                                                        if (switchMaterial2 != null) {
                                                            missingId = R.id.lightModeWrapper;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lightModeWrapper)) != null) {
                                                                missingId = R.id.removeAds;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.removeAds)) != null) {
                                                                    missingId = R.id.removeAdsIcon;
                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.removeAdsIcon)) != null) {
                                                                        missingId = R.id.removeAdsWrapper;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.removeAdsWrapper);
                                                                        if (linearLayout2 != null) {
                                                                            missingId = R.id.setting;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.setting)) != null) {
                                                                                missingId = R.id.settingsIcon;
                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settingsIcon)) != null) {
                                                                                    missingId = R.id.settingsWrapper;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.settingsWrapper);
                                                                                    if (linearLayout3 != null) {
                                                                                        missingId = R.id.view;
                                                                                        View view = ViewBindings.findChildViewById(inflate, R.id.view);
                                                                                        if (view != null) {
                                                                                            // Only eight views go into the binding: the root,
                                                                                            // both switches, the downloads, remove-ads and
                                                                                            // settings wrappers, the history text and the view
                                                                                            // with id view.
                                                                                            this.binding = new FragmentDownloadOptionBinding((ConstraintLayout) inflate, switchMaterial, linearLayout, textView, switchMaterial2, linearLayout2, linearLayout3, view);
                                                                                            return getBinding().rootView;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup above returned null; getResourceName turns missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null dialog throws here, before super.onDismiss runs.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Balances the retain(false) in onCreateView.
        AdblockHelper.get().getProvider().release();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each clicks flow is collected in the lifecycle scope through launchIn, so collection
        // stops when that scope is cancelled; every click runs a new OpenProgressAction.
        Flow downloadsClicks = ViewClickedFlowKt.clicks(getBinding().downloadsWrapper);
        FlowKt.launchIn(FlowKt.onEach(downloadsClicks, new OpenProgressAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        // History listens on the history text view itself, while the other rows listen on their
        // wrapper layouts.
        Flow historyClicks = ViewClickedFlowKt.clicks(getBinding().history);
        FlowKt.launchIn(FlowKt.onEach(historyClicks, new OpenHistoryAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        Context requireContext = requireContext();
        // The same preferences object is handed to SaveThemeAction, so the switch's initial state
        // and later writes use one store.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(requireContext())");
        // Reads the saved theme, falling back to the default option string when the key has never
        // been written.
        String string = sharedPreferences.getString(getString(R.string.pref_key_default_theme), getString(R.string.pref_default_theme_def_option));
        String[] stringArray = getResources().getStringArray(R.array.pref_default_theme_options);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ef_default_theme_options)");
        // Option 0 maps to a checked light-mode switch and option 1 to unchecked; SaveThemeAction
        // writes the same two entries back, so the indexes must stay aligned with
        // R.array.pref_default_theme_options.
        if (Intrinsics.areEqual(string, stringArray[0])) {
            getBinding().lightModeSwitch.setChecked(true);
        } else if (Intrinsics.areEqual(string, stringArray[1])) {
            getBinding().lightModeSwitch.setChecked(false);
        } else {
            // no saved theme choice: light mode unless the system is in night mode
            getBinding().lightModeSwitch.setChecked((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
        }
        FragmentDownloadOptionBinding binding = getBinding();
        // The switch is set from stored state before its change flow is collected; the handler
        // receives the preferences, this fragment and the option array it needs to write the
        // choice back.
        FlowKt.launchIn(FlowKt.onEach(CompoundButtonCheckedChangedFlowKt.checkedChanges(binding.lightModeSwitch), new SaveThemeAction(sharedPreferences, this, stringArray, null)), LifecycleOwnerKt.getLifecycleScope(this));
        FragmentDownloadOptionBinding binding2 = getBinding();
        // The block-ads switch starts from the engine's current enabled flag, not from saved
        // settings.
        boolean enabled = AdblockHelper.get().getProvider().getEngine().isEnabled();
        binding2.blockAdsSwitch.setChecked(enabled);
        FragmentDownloadOptionBinding binding3 = getBinding();
        // Every later toggle runs ApplyAdblockAction with the new state.
        FlowKt.launchIn(FlowKt.onEach(CompoundButtonCheckedChangedFlowKt.checkedChanges(binding3.blockAdsSwitch), new ApplyAdblockAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        Flow settingsClicks = ViewClickedFlowKt.clicks(getBinding().settingsWrapper);
        // Settings clicks dismiss the dialog and open SettingsActivity through OpenSettingsAction.
        FlowKt.launchIn(FlowKt.onEach(settingsClicks, new OpenSettingsAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        // Remove-ads clicks start the billing flow through RemoveAdsAction; this is wired whether
        // or not the row later ends up hidden.
        FlowKt.launchIn(FlowKt.onEach(ViewClickedFlowKt.clicks(getBinding().removeAdsWrapper), new RemoveAdsAction(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
        // 0 is View.VISIBLE: the ad-free flow is watched only while the row is shown, and
        // AdsWrapperVisibilityAction hides the row when the flow emits true.
        if (getBinding().removeAdsWrapper.getVisibility() == 0) {
            AddFreeManager adfreeManager = this.simpleDataStore;
            if (adfreeManager != null) {
                AdsWrapperVisibilityAction adWrapperVisibilityAction = new AdsWrapperVisibilityAction(this, null);
                Flow adFreeFlow = adfreeManager.adFreeFlow;
                FlowKt.launchIn(FlowKt.onEach(adFreeFlow, adWrapperVisibilityAction), LifecycleOwnerKt.getLifecycleScope(this));
            } else {
                // An unset store is reported as an uninitialized property; the throw null after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("simpleDataStore");
                throw null;
            }
        }
    }

    /**
     * Returns the binding set in onCreateView; called earlier, it throws an uninitialized-property
     * error for binding.
     */
    public final FragmentDownloadOptionBinding getBinding() {
        FragmentDownloadOptionBinding fragmentDownloadOptionBinding = this.binding;
        if (fragmentDownloadOptionBinding != null) {
            return fragmentDownloadOptionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
