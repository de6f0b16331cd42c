package rf;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under the minified name: the suspension marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
