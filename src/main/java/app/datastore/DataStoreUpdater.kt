/*
 * Runs a suspend transform on a shared data cell under a mutex. It rejects every call once the
 * shared init flag is set.
 */
package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

internal class DataStoreUpdater(
    private val mutex: Mutex,
    private val initState: Ref.BooleanRef,
    private val dataHolder: Ref.ObjectRef<Any?>,
    private val writer: DataWriter,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        mutex.withLock {
            if (initState.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val currentData = dataHolder.element
            val transformed = transform(currentData)
            // The value is written and stored only when it changed; if writeData throws, the held
            // value stays as it was.
            if (transformed != dataHolder.element) {
                writer.writeData(transformed)
                dataHolder.element = transformed
            }
            return dataHolder.element
        }
    }
}
