package consentrequest;

import java.util.List;
import java.util.Map;

/**
 * UMP's consent request as it is sent (R8 merged holder, told apart by kind): the app id, the ad
 * id, the device, the language tag, the under-age tag, the stored values, the display, the app
 * info, the SDK info and the debug geography options.
 */
public final class ConsentRequestInfo {
    public final int kind;
    public String appId;
    public String adId;
    public Object device;
    public String languageTag;
    public boolean tagForUnderAge;
    public Map storedValues;
    public Object display;
    public Object appInfo;
    public Object sdkInfo;
    public List debugGeography;

    public ConsentRequestInfo(int kind) {
        this.kind = kind;
    }
}
