package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Readable name the code gives Google Mobile Ads AdLoader (stand-in): the same class as f9.d_2,
 * with delegate = the remote loader and loadAd = a.
 */
public class AdLoader extends f9.d_2 {
    public final f9.d_2.Remote delegate;

    public AdLoader(Context context, f9.d_2.Remote remote) {
        super(context, remote);
        this.delegate = remote;
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
