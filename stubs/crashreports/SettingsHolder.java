package crashreports;

/** The Crashlytics controller state that sending reports at crash time reads. */
public final class SettingsHolder {
    public SettingsLoader controller;
    public boolean sendWithAppId;
}
