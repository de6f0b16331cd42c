package com.google.android.gms.internal.ads;

/** Crashlytics' HttpRequestFactory as a type (stand-in) under its minified name. */
public class ga_2 {
}
