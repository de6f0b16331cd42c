/*
 * Holds the option sheet's views as public final fields; it has no lookup of its own, so finding
 * and checking the views is the caller's work before it calls the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of R.layout.fragment_download_option (the browser's options sheet), built by
 * DownloadOptionFragment.onCreateView after it has checked every row's views. Holds the views the
 * sheet reads; the rows' icons and labels are only checked for presence.
 */
public final class FragmentDownloadOptionBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial blockAdsSwitch;
    public final LinearLayout downloadsWrapper;
    public final TextView history;
    public final SwitchMaterial lightModeSwitch;
    public final LinearLayout removeAdsWrapper;
    public final LinearLayout settingsWrapper;
    public final View view;

    /**
     * Every argument is stored exactly as passed, including null, and because the fields are final
     * they keep these views for the binding's whole lifetime.
     */
    public FragmentDownloadOptionBinding(ConstraintLayout rootView, SwitchMaterial blockAdsSwitch,
            LinearLayout downloadsWrapper, TextView history, SwitchMaterial lightModeSwitch,
            LinearLayout removeAdsWrapper, LinearLayout settingsWrapper, View view) {
        this.rootView = rootView;
        this.blockAdsSwitch = blockAdsSwitch;
        this.downloadsWrapper = downloadsWrapper;
        this.history = history;
        this.lightModeSwitch = lightModeSwitch;
        this.removeAdsWrapper = removeAdsWrapper;
        this.settingsWrapper = settingsWrapper;
        this.view = view;
    }
}
