package settings;

/** Crashlytics' settings request data (app, device and build) as its settings fetch reads it. */
public final class AppInfo {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public Object installationIdProvider;
    public String buildVersion;
    public String displayVersion;
    public int source;
    public String instanceId;
}
