/*
 * Routes preference clicks in the settings fragment by kind. Kind 0 starts the billing flow
 * through the fragment's BillingManager, attached to the host activity. Every other kind hands the
 * clicked preference to the fragment's own onPreferenceClick, which decides what to do from the
 * preference itself. Every branch returns true, which tells the preference framework the click was
 * handled.
 */
package app.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.billing.BillingManager;

import com.garvevo.videodownloader.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Selects the branch. Only 0 differs; all other values share the same forwarding path.
     */
    public final int kind;
    /**
     * The settings fragment that supplies the billing manager and receives forwarded clicks.
     */
    public final SettingsActivity.SettingsFragment owner;

    public SettingsPreferenceClickListener(SettingsActivity.SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int kind = this.kind;
        SettingsActivity.SettingsFragment owner = this.owner;
        switch (kind) {
            case 0: {
                int defaultFlag = SettingsActivity.SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // Must be set before a kind 0 click. When it is null, the call below throws and no
                // billing flow starts.
                BillingManager billingManager = owner.adsHelper;
                if (billingManager != null) {

                    // requireActivity throws if the fragment is not attached, so the billing flow
                    // can only start while the fragment has a host activity.
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    billingManager.launchBillingFlow(activity);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myBillingClient");
                    throw null;
                }
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                // The preference object itself is passed on, so the fragment can tell which
                // setting was clicked.
                owner.onPreferenceClick(preference);
                return true;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
            // Any kind from 1 upward, including values above 6, ends up here with the same
            // forwarding.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                owner.onPreferenceClick(preference);
                return true;
            }
        }
    }
}
