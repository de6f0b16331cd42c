/*
 * A suspend function that always throws NullPointerException, so it never returns normally.
 */
package app.datastore

internal suspend fun suspendThrower(): Nothing {
    throw NullPointerException()
}
