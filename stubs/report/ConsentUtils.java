package report;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import consent.StorageKey;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskResult;

/**
 * R8 merged statics of the UMP and Crashlytics code in app.support.TaggedHolder: storage key lookup
 * and Play services Tasks helpers (served).
 */
public final class ConsentUtils {
    private ConsentUtils() {}

    /** "file/key" is a key in that preferences file; a plain key lives in the default preferences. */
    public static StorageKey findStorageKey(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String[] parts = key.split("/", -1);
        if (parts.length == 1) {
            return new StorageKey(context.getPackageName() + "_preferences", key);
        }
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return null;
        }
        return new StorageKey(parts[0], parts[1]);
    }

    public static TaskResult forResult(Object result) {
        return new TaskResult(Tasks.forResult(result));
    }

    public static TaskResult whenAll(List results) {
        List<Task<?>> tasks = new ArrayList<>();
        for (Object result : results) {
            tasks.add(((TaskResult) result).task);
        }
        return new TaskResult(Tasks.whenAll(tasks));
    }
}
