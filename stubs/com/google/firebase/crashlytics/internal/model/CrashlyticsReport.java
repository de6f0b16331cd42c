package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReport (not served): the session types whose
 * builder R8 merged into app.download.HlsDownloader; the app never runs it.
 */
public abstract class CrashlyticsReport {
    public abstract static class Session {
        public static class Application {
        }

        public static class User {
        }

        public static class OperatingSystem {
        }

        public static class Device {
        }
    }
}
