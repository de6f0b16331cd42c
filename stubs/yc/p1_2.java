package yc;

/** Stand-in for Firebase Crashlytics (not served): CrashlyticsReport the list of Session.Event. R8 merged its builder into app.download.HlsDownloader; the app never runs it. */
public class p1_2 {
}
