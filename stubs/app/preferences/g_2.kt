package app.preferences

/** DataStore's Preferences under its minified name. */
typealias g_2 = androidx.datastore.preferences.core.Preferences
