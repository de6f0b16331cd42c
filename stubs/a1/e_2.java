package a1;

import androidx.datastore.preferences.core.Preferences;

/**
 * DataStore's Preferences.Key under its minified name (`booleanPreferencesKey(name)` and friends
 * build it from the name): a thin holder of the library's key.
 */
public final class e_2 {
    public final Preferences.Key key;

    public e_2(String name) {
        this.key = new Preferences.Key(name);
    }
}
