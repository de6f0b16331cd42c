package adclient;

import android.content.Context;


/**
 * Stand-in for the Google Mobile Ads request that creates the remote AdLoader builder
 * (AdLoader.Builder's constructor): execute(context, false) returns an AdLoaderClient for the ad
 * unit. No remote service is contacted.
 */
public class AdLoaderRequest {
    public final Object clientFactory;
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adapterCreator;

    public AdLoaderRequest(Object clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientFactory = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object execute(Context context, boolean remoteOnly) {
        return new AdLoaderClient(adUnitId);
    }
}
