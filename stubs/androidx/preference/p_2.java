package androidx.preference;

/** Preference.OnPreferenceClickListener under its minified name (implemented by CallbackDispatcher). */
public interface p_2 extends Preference.OnPreferenceClickListener {
}
