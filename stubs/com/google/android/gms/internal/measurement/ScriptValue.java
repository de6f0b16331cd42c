package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google Play services measurement script value (not served):
 * the value type of the evaluator; UNDEFINED is the "undefined" value.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new ScriptValue() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
