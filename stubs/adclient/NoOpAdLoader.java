package adclient;

import com.google.android.gms.ads.AdLoader;

/**
 * Stand-in for the Google Mobile Ads no-op AdLoader used when building the real one fails: never
 * loading, loads nothing.
 */
public class NoOpAdLoader implements AdLoader.Remote {
    public final NoOpAdLoaderClient client;

    public NoOpAdLoader(NoOpAdLoaderClient client) {
        this.client = client;
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void a(com.google.android.gms.ads.AdRequest request) {
        adutil.AdLog.debug("No-op AdLoader: nothing is loaded.");
    }
}
