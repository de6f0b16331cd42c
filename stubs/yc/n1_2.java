package yc;

/** Stand-in for Firebase Crashlytics (not served): the CrashlyticsReport.Session type. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public abstract class n1_2 {
}
