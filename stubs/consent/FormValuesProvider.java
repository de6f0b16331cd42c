package consent;

import formdata.FormValues;

/** UMP's provider of the consent form data. */
public interface FormValuesProvider {
    FormValues get();
}
