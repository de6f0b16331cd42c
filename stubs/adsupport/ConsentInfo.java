package adsupport;

/**
 * Google UMP's ConsentInformation under the name the app's consent listener reads it by (UMP is not
 * served; the stand-in com.google.android.ump.ConsentInformation extends this, so the object
 * UserMessagingPlatform hands out is one).
 */
public interface ConsentInfo {
    boolean canRequestAds();
}
