package com.google.android.gms.internal.ads;

/** Google Mobile Ads' VideoController.VideoLifecycleCallbacks (stand-in); named only as a type. */
public class nd0 {
}
