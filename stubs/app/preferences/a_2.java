package app.preferences;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DataStore's MutablePreferences under its minified name: a = its map, b = its frozen flag. The
 * library keeps both to itself, so this stand-in carries them; reads go to the map.
 */
public final class a_2 extends Preferences {
    public final Map<Preferences.Key<?>, Object> a;

    public final AtomicBoolean b;

    public a_2(Map<Preferences.Key<?>, Object> a, boolean startFrozen) {
        this.a = a;
        this.b = new AtomicBoolean(startFrozen);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return a.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Preferences.Key<T> key) {
        return (T) a.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return Collections.unmodifiableMap(a);
    }
}
