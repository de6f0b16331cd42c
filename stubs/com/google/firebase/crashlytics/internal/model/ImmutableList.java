package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Firebase Crashlytics' ImmutableList (not served): a session's list of events. */
public class ImmutableList {
}
