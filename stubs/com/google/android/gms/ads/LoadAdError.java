package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads LoadAdError, the argument of every
 * onAdFailedToLoad. The Mobile Ads stand-in reports only "no fill" errors.
 */
public class LoadAdError extends AdError {
    /**
     * Unlike the SDK's error, this one has no ResponseInfo.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
