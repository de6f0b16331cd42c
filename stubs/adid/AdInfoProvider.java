package adid;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

/**
 * Stand-in for AdvertisingIdClient (play-services-ads-identifier is not served): the id comes from
 * the Play services advertising id service, so it fails as the library does when that service is
 * missing (the served availability check), and with an IOException when it cannot be bound here.
 */
public final class AdInfoProvider {
    public final String id;

    private AdInfoProvider(String id) {
        this.id = id;
    }

    public static AdInfoProvider getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 12451000);
        if (status != 0) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        // Unlike AdvertisingIdClient, which binds the service and returns the id, this stub throws
        // IOException whenever Play services is available, so no id is ever returned.
        throw new IOException("The advertising id service is not available");
    }
}
