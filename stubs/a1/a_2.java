package a1;

import androidx.datastore.preferences.core.MutablePreferences;

/** DataStore's MutablePreferences under its minified name: a thin holder; b = set(key, value). */
public final class a_2 {
    public final MutablePreferences preferences;

    public a_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** set(key, value). */
    @SuppressWarnings("unchecked")
    public void b(e_2 key, Object value) {
        preferences.set(key.key, value);
    }
}
