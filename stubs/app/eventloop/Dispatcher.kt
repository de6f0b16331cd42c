package app.eventloop

/** kotlinx.coroutines.CoroutineDispatcher under a readable name. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
