package app.eventloop

/** The continuation a delay resumes (CancellableContinuation<Unit>) under a readable name. */
typealias ResumeTask = kotlinx.coroutines.CancellableContinuation<Unit>
