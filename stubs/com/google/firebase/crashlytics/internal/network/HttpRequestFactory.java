package com.google.firebase.crashlytics.internal.network;

/** Crashlytics' HttpRequestFactory as a type (stand-in). */
public class HttpRequestFactory {
}
