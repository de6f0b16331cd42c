/*
 * Calls the suspend action with the previous data and returns its result.
 */
package app.datastore

private suspend fun runSuspendAction(
    action: suspend (Any?) -> Any?,
    prevData: Any?,
): Any? {
    return action(prevData)
}
