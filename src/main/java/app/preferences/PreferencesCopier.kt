/*
 * Builds an edited copy of an EditablePreferences by copying its entries into a new instance and
 * passing that instance to the block.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import java.util.Collections

suspend fun Preferences.PreferencesCopier(
    block: suspend (EditablePreferences) -> Unit
): Preferences {
    // Take a snapshot of the current entries.
    val entries = Collections.unmodifiableMap((this as EditablePreferences).preferencesMap).let {
        // The copy keeps entry order and is separate from the receiver's map.
        LinkedHashMap(it)
    }
    val mutable = EditablePreferences(entries, false)
    block(mutable)
    return mutable
}
