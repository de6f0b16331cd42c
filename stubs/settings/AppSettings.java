package settings;

/** Crashlytics' app settings; named only as a type. */
public class AppSettings {
}
