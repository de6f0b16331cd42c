package consent;

import formdata.FormValues;

/** UMP's provider of the consent form data. */
public interface Provider2 {
    FormValues get();
}
