package tf;

/** Kotlin's Intrinsics under the minified name the code calls; each member hands on to the stdlib. */
public final class d_2 {
    private d_2() {}

    /** checkNotNullParameter, written (name, value). */
    public static void n(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    public static void o(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** checkNotNullExpressionValue, written (expression, value). */
    public static void m(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void i(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean c(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void J(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void k(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    /** SupervisorJob(): the job of the app's long-lived scopes. */
    public static kotlinx.coroutines.CompletableJob a() { return kotlinx.coroutines.SupervisorKt.SupervisorJob(null); }

    /** MutableStateFlow(value), as StateFlowImpl (g0_2), the type callers cast it to before setting it. */
    public static kotlinx.coroutines.flow.MutableStateFlow b(Object value) { return kotlinx.coroutines.flow.g0_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value)); }
}
