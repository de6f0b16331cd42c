package yc;

/** Stand-in for Firebase Crashlytics (not served): CrashlyticsReport Session.Device. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public class a1_2 {
}
