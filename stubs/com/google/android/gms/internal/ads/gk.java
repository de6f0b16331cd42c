package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads NativeAdOptions parcel (minified name gk): version,
 * returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement,
 * video options, customMuteThisAd, mediaAspectRatio. The stand-in only keeps them.
 */
public class gk {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final ads.NativeAdOptionsWrapper f;
    public final boolean g;
    public final int h;

    public gk(int version, boolean returnUrls, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
              ads.NativeAdOptionsWrapper videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.a = version;
        this.b = returnUrls;
        this.c = imageOrientation;
        this.d = multipleImages;
        this.e = adChoicesPlacement;
        this.f = videoOptions;
        this.g = customMuteThisAd;
        this.h = mediaAspectRatio;
    }
}
