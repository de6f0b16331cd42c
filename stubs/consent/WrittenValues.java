package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for UMP's store of the keys its consent form wrote ("written_values" in its own
 * preferences); readValues gives each written key's current value as text.
 */
public final class WrittenValues {
    public final Context context;
    public final SharedPreferences preferences;
    public final Set<String> writtenKeys;

    public WrittenValues(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.writtenKeys = new HashSet<>(preferences.getStringSet("written_values", new HashSet<>()));
    }

    public Map<String, String> readValues() {
        Map<String, String> values = new HashMap<>();
        for (String key : writtenKeys) {
            StorageKey where = report.ConsentUtils.findStorageKey(context, key);
            Object value = where == null ? null
                    : context.getSharedPreferences((String) where.first, 0).getAll().get((String) where.second);
            if (value != null) {
                values.put(key, value.toString());
            }
        }
        return values;
    }
}
