package yc;

/** Stand-in for Firebase Crashlytics (not served): CrashlyticsReport Session.User. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public class m1_2 {
}
