package consent;

import formdata.FormValues;

/** Stand-in for UMP's consent information, built from its stored values, form data and status. */
public final class ConsentInfo {
    public final WrittenValues values;
    public final FormValues formValues;
    public final ConsentStatus status;

    public ConsentInfo(WrittenValues values, FormValues formValues, ConsentStatus status) {
        this.values = values;
        this.formValues = formValues;
        this.status = status;
    }
}
