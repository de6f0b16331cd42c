package com.google.android.gms.internal.ads;

/** Crashlytics' HttpRequestFactory under a minified name (stand-in); named only as a type. */
public class ga_2 {
}
