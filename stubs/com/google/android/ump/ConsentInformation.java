/*
 * UMP's interface also has reset() and isConsentFormAvailable(), which are absent here. The status
 * codes and the enum constants match UMP's.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google UMP ConsentInformation (UMP is not served); the implementation is StoredConsentInformation,
 * which answers from the consent state stored in the app's SharedPreferences (nothing stored =
 * consent not required, so ads may be requested). No consent form, no network.
 */
public interface ConsentInformation {

    /** ConsentStatus codes. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    boolean canRequestAds();

    int getConsentStatus();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    /** Stand-in: nothing to fetch; the success listener is called on the main looper. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);
}
