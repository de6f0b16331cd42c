package y0;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

/**
 * DataStore's NoOpCorruptionHandler under its minified name: a corrupt file is not replaced, the
 * read fails with the exception (what the library does when no handler is given).
 */
public final class a_2 implements CorruptionHandler {
    @Override
    public Object handleCorruption(CorruptionException ex, Continuation completion) {
        // Kotlin rethrows the checked exception as is; the interface declares no throws clause.
        throw a_2.<RuntimeException>rethrow(ex);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
