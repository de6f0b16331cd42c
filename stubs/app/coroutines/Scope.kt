package app.coroutines

/** The ProducerScope a FlowBinding callbackFlow body runs in, under a readable name. */
typealias Scope = kotlinx.coroutines.channels.ProducerScope<Any?>
