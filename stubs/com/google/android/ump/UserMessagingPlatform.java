package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google UMP UserMessagingPlatform (UMP is not served): getConsentInformation gives
 * the stored-consent stand-in (StoredConsentInformation). The consent form is a plain dialog shown while consent is
 * REQUIRED: either answer stores OBTAINED, as UMP does once the form is completed. There is no
 * privacy options form, so showPrivacyOptionsForm only reports a dismissal without error on the
 * main looper.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        return new StoredConsentInformation(app != null ? app : context);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
            return;
        }
        android.content.DialogInterface.OnClickListener answer = (dialog, which) -> {
            activity.getSharedPreferences(StoredConsentInformation.PREFS_FILE, 0).edit()
                    .putInt(StoredConsentInformation.KEY_CONSENT_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
            listener.onConsentFormDismissed(null);
        };
        // UMP loads its form over the network and can pass a FormError to the listener, but this
        // dialog always passes null.
        new android.app.AlertDialog.Builder(activity).setTitle("Consent to personalised ads?")
                .setPositiveButton("Consent", answer).setNegativeButton("Do not consent", answer)
                .setCancelable(false).show();
    }
}
