package adclient;

/**
 * Readable name the native ad views give the Google Mobile Ads remote AdLoader builder
 * (stand-in): the same as ads.AdLoaderBridge.
 */
public class AdLoaderClient extends ads.AdLoaderBridge {
    public AdLoaderClient(String adUnitId) {
        super(adUnitId);
    }
}
