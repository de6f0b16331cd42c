package kotlinx.coroutines.internal;

/** kotlinx.coroutines ThreadState (the fold state of ThreadContext's updateState) under its minified name; the library keeps its own package-private. */
public final class z_2 {
}
