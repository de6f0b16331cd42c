package app.settings;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent-form dismissal callback that only logs the response under the SettingFrag tag; it
 * changes no state.
 */
public final class SelectedPreferenceLogger implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError response) {
        Log.i("SettingFrag", "onPreferenceClick: " + response);
    }
}
