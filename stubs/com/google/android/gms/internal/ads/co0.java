package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ExoPlayer copy inside Google Mobile Ads (not served): DataSource.Factory (zza_7 = createDataSource). The app never runs it.
 */
public interface co0 {
    mo0 zza_7();
}
