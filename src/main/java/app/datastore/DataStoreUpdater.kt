package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import refs.InitState
import refs.ResultHolder

internal class DataStoreUpdater(
    private val mutex: Mutex,
    private val initState: InitState,
    private val dataHolder: ResultHolder,
    private val writer: DataWriter,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        // The lock keeps read, transform and write from interleaving with another update.
        mutex.withLock {
            // Allowed only before initialization completes.
            if (initState.isReady) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val currentData = dataHolder.value
            val transformed = transform(currentData)
            // Equal results skip the write; the holder changes only after writeData returns.
            if (transformed != dataHolder.value) {
                writer.writeData(transformed)
                dataHolder.value = transformed
            }
            return dataHolder.value
        }
    }
}
