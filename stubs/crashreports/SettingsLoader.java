package crashreports;

import com.google.android.gms.tasks.Tasks;

import tasks.TaskHandle;

/**
 * Stand-in for the Crashlytics controller (crash reporting is not served): holds the report sender;
 * load has no backend to fetch settings from, so its task completes at once with no result.
 */
public final class SettingsLoader {
    public SettingsClient reportingClient;

    public static TaskHandle load(SettingsLoader controller) {
        return new TaskHandle(Tasks.forResult(null));
    }
}
