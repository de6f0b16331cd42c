package consentcallbacks;

import com.google.android.ump.ConsentInformation;

import playbilling.HttpResponse;

/**
 * Google UMP's OnConsentInfoUpdateSuccessListener under the name the app's listener implements
 * (UMP is not served). The app's method takes an argument that UMP does not give: the stand-in
 * passes null.
 */
public interface SelectionCallback extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdated(HttpResponse response);

    @Override
    default void onConsentInfoUpdateSuccess() {
        onConsentInfoUpdated(null);
    }
}
