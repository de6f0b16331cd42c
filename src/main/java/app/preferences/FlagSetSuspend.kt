package app.preferences

import androidx.datastore.preferences.core.Preferences

suspend fun Preferences.FlagSetSuspend(
    transform: suspend (Preferences) -> Preferences
): Preferences {
    // The transform's result must be an EditablePreferences, or the cast throws; it is frozen only
    // after transform returns.
    return transform(this).also { (it as EditablePreferences).frozen.set(true) }
}
