package tf;

/** Kotlin's Intrinsics under the minified name the code calls; each member hands on to the stdlib. */
public final class d_2 {
    private d_2() {}

    public static boolean c(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** SupervisorJob(): the job of the app's long-lived scopes. */
    public static kotlinx.coroutines.CompletableJob a() { return kotlinx.coroutines.SupervisorKt.SupervisorJob(null); }

    /** MutableStateFlow(value), as StateFlowImpl (g0_2), the type callers cast it to before setting it. */
    public static kotlinx.coroutines.flow.MutableStateFlow b(Object value) { return kotlinx.coroutines.flow.g0_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value)); }
}
