package app.eventloop

/** A task an event loop queues (kotlinx.coroutines' DispatchedTask, a Runnable) under a readable name. */
typealias Task = Runnable
