package yc;

/** Stand-in for Firebase Crashlytics (not served): CrashlyticsReport Session.OperatingSystem. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public class l1_2 {
}
