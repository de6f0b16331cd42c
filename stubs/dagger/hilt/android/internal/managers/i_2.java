package dagger.hilt.android.internal.managers;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Not Hilt: a minified name R8 gave to several merged Kotlin/coroutines helpers. Each static
 * member hands on to the library (see names.md). Not final, so other merged roles can be added.
 */
public class i_2 {
    /** kotlin.ResultKt.throwOnFailure(result): first line of every invokeSuspend. */
    public static void n0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScope.cancel() (CoroutineScopeKt.cancel(scope, null)). */
    public static void n(CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /**
     * Iterable.toMutableList(): a fresh ArrayList (also what toList callers may read; BRVAH adapters
     * keep the result as their mutable data list).
     */
    public static <T> List<T> g(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    /** listOf(element). */
    public static <T> List<T> P(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** List.lastIndex (CollectionsKt.getLastIndex). */
    public static int G(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.throwIndexOverflow(): an index past Int.MAX_VALUE while counting. */
    public static void m0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** InputStream.copyTo(out, bufferSize) (kotlin.io.ByteStreamsKt): the number of bytes copied. */
    public static long w(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    // --- Role: Google Mobile Ads FullScreenContentCallback (stand-in; helper c). AdCallback and
    // InterstitialShowCallback extend this class and override these. S = onAdClicked,
    // T = onAdDismissedFullScreenContent, U = onAdFailedToShowFullScreenContent(AdError),
    // V = onAdImpression, W = onAdShowedFullScreenContent. Empty by default, as in the SDK.
    public void S() {}

    public void T() {}

    public void U(c9.y_2 adError) {}

    public void V() {}

    public void W() {}

    /**
     * FlowBinding's asInitialValueFlow(flow, initialValue): collecting first emits initialValue(),
     * then the flow's values. Given as the app's pass-through flow type.
     */
    public static app.datastore.FlowWrapper e(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function0 initialValue) {
        return new app.datastore.FlowWrapper(kotlinx.coroutines.flow.r_2.of(
                reactivecircus.flowbinding.common.InitialValueFlowKt.asInitialValueFlow(flow, initialValue)));
    }

    /**
     * FlowBinding's CompoundButton.checkedChanges(): collecting first emits the current checked
     * state, then each change.
     */
    public static reactivecircus.flowbinding.common.InitialValueFlow<Boolean> r(android.widget.CompoundButton button) {
        return reactivecircus.flowbinding.android.widget.CompoundButtonCheckedChangedFlowKt.checkedChanges(button);
    }
}
