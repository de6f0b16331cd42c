package crashreports;

/** Crashlytics' installation id provider. */
public interface InstallationIdSource {
    String getId();
}
