package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AdClickHandler;

import adoverlay.LauncherIntentInfo;
import adoverlay.OverlayListener;

import adoverlay.AdEventListener;

/**
 * Stand-in for Google Mobile Ads (not served): the parcel that describes an ad overlay, with the
 * fields app.media.MediaHelper reads under their minified names. P = overlay type (4 = launcher),
 * H = the ad web view's overlay listener, G = click handler, d0 = event listener, I = the ad web
 * view (l() = its activity), F = launcher intent info, N = overlay listener, R = version info
 * (R.I = use the client jar). Nothing is written to or read from a Parcel.
 */
public class AdOverlayInfoParcel implements Parcelable {
    public int P;
    public Object H;
    public AdClickHandler G;
    public AdEventListener d0;
    public AdView I;
    public LauncherIntentInfo F;
    public OverlayListener N;
    public VersionInfo R = new VersionInfo();

    /** The ad web view an overlay belongs to. */
    public interface AdView {
        Activity l();
    }

    /** The SDK version info an overlay carries. */
    public static class VersionInfo {
        public boolean I;
    }

    public AdOverlayInfoParcel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This writes nothing, and CREATOR builds an empty parcel, so no field survives parceling,
     * unlike the SDK, which writes and reads its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            return new AdOverlayInfoParcel();
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
