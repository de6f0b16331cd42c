package app.datastore

/** The store's writer as DataStore's InitializerApi uses it (SingleProcessDataStore.writeData): writes the data to the store's file. */
interface DataWriter {
    suspend fun writeData(data: Any?)
}
