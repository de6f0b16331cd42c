package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google UMP UserMessagingPlatform (UMP is not served): getConsentInformation gives
 * the stored-consent stand-in (oa.t0_2); there is no form to show, so showPrivacyOptionsForm only
 * reports a dismissal without error on the main looper.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return ((oa.p0_2) oa.c_2.b(context).m).c();
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
