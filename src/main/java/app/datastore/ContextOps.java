/*
 * Ten shared two-argument functions, told apart by index, used as fold steps and callbacks over
 * coroutine contexts and related values. invoke switches on index and casts both arguments to the
 * types that branch expects, so a mismatched argument throws ClassCastException. Indices 2 and 3
 * both go through combine, which merges a context element into an accumulated context. Index 2
 * keeps any ContinuationInterceptor outermost, and index 3 uses plain plus.
 */
package app.datastore;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

public final class ContextOps extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final static ContextOps CANCEL_HANDLER = new ContextOps(0);
    public final static ContextOps JOIN_NAMES = new ContextOps(1);
    public final static ContextOps COMBINE = new ContextOps(2);
    public final static ContextOps COMBINE_ALT = new ContextOps(3);
    public final static ContextOps RETURN_FLAG = new ContextOps(4);
    public final static ContextOps EQUAL_CHECK = new ContextOps(5);
    public final static ContextOps INCREMENT = new ContextOps(6);
    public final static ContextOps IDENTITY_FIRST = new ContextOps(7);
    public final static ContextOps DISCARD = new ContextOps(8);
    public final static ContextOps IDENTITY_SECOND = new ContextOps(9);

    public final int index;

    /**
     * Arity 2 tells the Lambda base that invoke takes two arguments.
     */
    public ContextOps(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (this.index) {
            case 0:{
                // Only a CancelParent message is acted on. Any other StoreMessage is ignored, and
                // Unit.INSTANCE is returned either way.
                Intrinsics.checkNotNullParameter((StoreMessage) acc, "msg");
                if (acc instanceof CancelParent) {
                    CancelParent cp = (CancelParent) acc;
                    // A null cause is replaced by a CancellationException, so the deferred always
                    // completes with some Throwable.
                    if (element == null) {
                        element = new CancellationException("DataStore scope was cancelled " +
                                "before updateData could complete");
                    }
                    JobSupport deferred = (JobSupport) cp.deferred;
                    deferred.getClass();
                    // Completing with CompletedExceptionally finishes the deferred with element as
                    // its failure cause, and the false argument leaves it marked unhandled.
                    deferred.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally((Throwable) element, false));
                }
                return Unit.INSTANCE;
            }
            case 1:{
                String acc2 = (String) acc;
                CoroutineContext.Element element2 = (CoroutineContext.Element) element;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Builds a comma-separated list when folding a context: acc "" with element E
                // gives "E", and acc "A" with E gives "A, E".
                return acc2.length() == 0 ? element2.toString() : acc2 + ", " + element2;
            }
            case 2:
                return this.combine((CoroutineContext.Element) element, (CoroutineContext) acc);
            case 3:
                return this.combine((CoroutineContext.Element) element, (CoroutineContext) acc);
            case 4:{
                // Unboxes acc, so a null acc throws NullPointerException, and element is ignored.
                boolean flag = (Boolean) acc;
                return flag;
            }
            case 5:{
                return Intrinsics.areEqual(acc, element) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 6:{
                // Counts fold steps, for example acc 3 gives 4.
                return ((Number) acc).intValue() + 1;
            }
            case 7:{
                // Returns the first argument unchanged and ignores element.
                return acc;
            }
            case 8: {
                throw new NullPointerException();
            }
            default: {
                // Index 9 and any other index return acc cast to ThreadContextState.
                return (kotlinx.coroutines.internal.ThreadContextState) acc;
            }
        }
    }

    public final CoroutineContext combine(CoroutineContext.Element element, CoroutineContext acc) {
        CoroutineContext result = element;

        switch (this.index) {
            case 2: {
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first makes the new element replace any older one
                // with the same key.
                CoroutineContext map = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

                // If nothing else remains, result stays the bare element.
                if (map != emptyContext) {

                    // The interceptor is kept as the outermost part of the result
                    ContinuationInterceptor interceptor = (ContinuationInterceptor)
                            map.get(ContinuationInterceptor.Key);

                    if (interceptor == null) {
                        result = new CombinedContext(map, element);
                    } else {
                        // The interceptor is taken out here so it can be added back last.
                        map = map.minusKey(ContinuationInterceptor.Key);

                        if (map == emptyContext) {
                            result = new CombinedContext(element, interceptor);
                        } else {
                            // Example: acc [Name, Dispatcher] with element Job gives map [Name,
                            // Dispatcher], whose interceptor is Dispatcher. After removal map is
                            // [Name], so the result is ((Name, Job), Dispatcher).
                            result = new CombinedContext(new CombinedContext(map, element), interceptor);
                        }
                    }
                }
                return result;
            }
            default:
                // Index 3 delegates straight to acc.plus(element) with no interceptor handling.
                return acc.plus(element);
        }
    };
}
