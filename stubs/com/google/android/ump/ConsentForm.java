/*
 * UMP's ConsentForm also declares show(Activity, OnConsentFormDismissedListener), but this stub
 * declares only the listener type.
 */
package com.google.android.ump;

/** Stand-in for Google UMP ConsentForm: only its dismissal listener type is used. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
