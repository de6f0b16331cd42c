package androidx.preference;

/** Preference.OnPreferenceChangeListener under its minified name (implemented by CallbackDispatcher). */
public interface o_2 extends Preference.OnPreferenceChangeListener {
}
