package consentrequest;

import consentoptions.Options;

/** Stand-in for UMP's ConsentRequestParameters with the fields the request builder reads. */
public final class ConsentRequest {
    public Options debugSettings;
    public String applicationId;
    public boolean tagForUnderAge;
}
