package adservices;

import adutil.AdIntents;

import app.media.MediaHelper;

/** Stand-in for Google Mobile Ads (not served): the SDK's service registry the overlay code reads. */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final MediaHelper mediaHelper = new MediaHelper();

    public final AdIntents utils = null;

    private AdServices() {}
}
