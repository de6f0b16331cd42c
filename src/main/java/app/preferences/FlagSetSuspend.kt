package app.preferences

import app.preferences.a_2
import app.preferences.g_2

suspend fun g_2.FlagSetSuspend(
    transform: suspend (g_2) -> g_2
): g_2 {
    // The transform's result must be an a_2, or the cast throws; its b is set to true only after
    // transform returns.
    return transform(this).also { (it as a_2).b.set(true) }
}
