package crashreports;

import java.util.concurrent.Executor;

import tasks.TaskHandle;

/** Crashlytics' report sender: sends the stored reports (with the app id, or none) on the executor. */
public interface SettingsClient {
    TaskHandle sendReports(String appId, Executor executor);
}
