package yc;

/** Stand-in for Firebase Crashlytics (not served): CrashlyticsReport Session.Application. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public class z0_2 {
}
