package kotlinx.coroutines.internal;

/** Stand-in for kotlinx.coroutines' ThreadState (the fold state of ThreadContext's updateState); the library keeps its own package-private. */
public final class ThreadContextState {
}
