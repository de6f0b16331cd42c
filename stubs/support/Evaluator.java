package support;

import com.google.android.gms.internal.measurement.n_2;

/**
 * Stand-in for the Google Play services measurement script evaluator (not served): evaluate(scope,
 * value) gives a value's result in a scope (the scope is app.messaging.LoaderState in scope mode).
 */
public interface Evaluator {
    n_2 evaluate(Object scope, n_2 value);
}
