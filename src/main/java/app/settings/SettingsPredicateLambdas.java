/*
 * Packs several one-argument callbacks into one class, chosen by kind. Kinds 0 and 1 require a
 * non-null dialog and do nothing else. Kind 2 reports whether the input is null. Kind 3 returns a
 * non-null string unchanged. Kinds 4 and 5 narrow a coroutine context element to a dispatcher type
 * or null. Kind 6 returns its input. Any other kind returns null.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class SettingsPredicateLambdas extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;

    public SettingsPredicateLambdas(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * The shared instances cover kinds 0 through 6 one each. The default branch is reached only by
     * constructing an instance with another kind.
     */
    public static final SettingsPredicateLambdas NoOpDialogAction = new SettingsPredicateLambdas(0);
    public static final SettingsPredicateLambdas NoOpTextAction = new SettingsPredicateLambdas(1);
    public static final SettingsPredicateLambdas IsNullCheck = new SettingsPredicateLambdas(2);
    public static final SettingsPredicateLambdas IdentityLine = new SettingsPredicateLambdas(3);
    /**
     * Returns the element when it is a CoroutineDispatcher and null otherwise.
     */
    public static final SettingsPredicateLambdas CastToUpdate = new SettingsPredicateLambdas(4);
    /**
     * Narrower than kind 4: only an ExecutorCoroutineDispatcher passes, and anything else yields
     * null.
     */
    public static final SettingsPredicateLambdas CastToSharedFlow = new SettingsPredicateLambdas(5);
    public static final SettingsPredicateLambdas IdentityValue = new SettingsPredicateLambdas(6);

    @Override
    public final Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        int value = kind;
        // Never assigned, so it serves as the null "no match" result for kinds 4 and 5.
        CoroutineDispatcher flowContext = null;
        switch (value) {
            case 0: {
                MaterialDialog dialog = (MaterialDialog) input;
                switch (value) {
                    case 0:
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        break;
                }

                return result;
            }
            case 1: {
                MaterialDialog dialog = (MaterialDialog) input;
                switch (value) {
                    case 0:
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(dialog, "it");
                        break;
                }

                return result;
            }
            case 2:

                // Returns a boxed Boolean rather than Unit, so callers can use this instance as a
                // predicate.
                return Boolean.valueOf(input == null);
            case 3: {
                String line = (String) input;
                // A null line throws here instead of being passed through.
                Intrinsics.checkNotNullParameter(line, "line");

                return line;
            }
            case 4: {
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : flowContext;
            }
            case 5: {
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : flowContext;
            }
            case 6:

                return input;
            default: {
                // The cast only checks the type. A non-Throwable input fails with
                // ClassCastException, while null passes and the result is null.
                Throwable throwable = (Throwable) input;

                return null;
            }
        }
    }
}
