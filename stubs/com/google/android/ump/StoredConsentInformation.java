package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google UMP's ConsentInformation (UMP is not served). It answers from a consent state stored in the app's SharedPreferences, file
 * {@link #PREFS_FILE}, int key {@link #KEY_CONSENT_STATUS} holding a UMP ConsentStatus code
 * (0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3 OBTAINED). Nothing stored means NOT_REQUIRED, so by
 * default ads may be requested. No consent form and no network. It is what
 * UserMessagingPlatform.getConsentInformation returns.
 */
public class StoredConsentInformation implements ConsentInformation {
    public static final String PREFS_FILE = "ump_consent";
    public static final String KEY_CONSENT_STATUS = "consent_status";

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private final Context context;

    public StoredConsentInformation(Context context) {
        this.context = context;
    }

    /** The stored ConsentStatus code (NOT_REQUIRED when none is stored). */
    @Override
    public int getConsentStatus() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // UMP reports UNKNOWN until its first successful update. This stub returns UNKNOWN only
        // when 0 is stored.
        return prefs.getInt(KEY_CONSENT_STATUS, NOT_REQUIRED);
    }

    /** True when consent is not required or has been obtained. */
    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    /** Privacy options are offered only once consent was asked for (REQUIRED or OBTAINED). */
    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        int status = getConsentStatus();
        // Never UNKNOWN here, unlike UMP before an update.
        return status == REQUIRED || status == OBTAINED
                ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /** Nothing to fetch: the stored state stands, and onSuccess runs on the main looper. */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // onFailure is never called here, whereas UMP calls it when the update request fails.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
