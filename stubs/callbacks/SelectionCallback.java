package callbacks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import responses.HttpResponse;

/**
 * Google UMP's OnConsentFormDismissedListener (the answer of the privacy options form that the
 * settings show) under the name the settings' listener implements: onSelected gets the form's
 * error, null when there was none.
 */
public interface SelectionCallback extends ConsentForm.OnConsentFormDismissedListener {
    void onSelected(HttpResponse response);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        onSelected(formError == null ? null : new HttpResponse(formError.getErrorCode(), formError.getMessage()));
    }
}
