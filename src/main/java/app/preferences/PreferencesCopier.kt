package app.preferences

import app.preferences.a_2
import app.preferences.g_2
import java.util.Collections

suspend fun g_2.PreferencesCopier(
    block: suspend (a_2) -> Unit
): g_2 {
    // Take a snapshot of the current entries.
    val entries = Collections.unmodifiableMap((this as a_2).a).let {
        // Copying into a new LinkedHashMap keeps the entry order and keeps block's edits off the
        // receiver's map.
        LinkedHashMap(it)
    }
    val mutable = a_2(entries, false)
    block(mutable)
    return mutable
}
