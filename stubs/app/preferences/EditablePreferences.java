package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DataStore's MutablePreferences with its map and frozen flag, which the library keeps to itself
 * (and whose constructor is internal); reads go to the map.
 */
public final class EditablePreferences extends Preferences {
    public final Map<Preferences.Key<?>, Object> preferencesMap;

    public final AtomicBoolean frozen;

    public EditablePreferences(Map<Preferences.Key<?>, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferencesMap.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Preferences.Key<T> key) {
        return (T) preferencesMap.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }
}
