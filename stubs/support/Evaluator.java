package support;

import com.google.android.gms.internal.measurement.ScriptValue;

/**
 * Stand-in for the Google Play services measurement script evaluator (not served): evaluate(scope,
 * value) gives a value's result in a scope (the scope is app.messaging.LoaderState in scope mode).
 */
public interface Evaluator {
    ScriptValue evaluate(Object scope, ScriptValue value);
}
